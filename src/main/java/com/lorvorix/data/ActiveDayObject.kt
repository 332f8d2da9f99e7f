/*
 * Parcelable day record holding an optional exercise, an ISO date string and an optional walk.
 * writeToParcel and the parcel constructor must keep the same order: exercise marker and body,
 * then the date, then walk marker and body. Any change to one side needs the same change to the
 * other, or later reads shift and misparse.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class ActiveDayObject(
        var exercise: ExerciseObject?,
        var isoDate: String?,
        var walk: WalkObject?
) : Parcelable {
    // Nullable members are preceded by a 0/1 presence marker
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else ExerciseObject.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() != 0) WalkObject.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val exercise = exercise
        if (exercise == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            exercise.writeToParcel(dest, flags)
        }
        // The date needs no presence marker because writeString encodes null itself and readString
        // returns it as null.
        dest.writeString(isoDate)
        val walk = walk
        if (walk == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            walk.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActiveDayObject> {
        override fun createFromParcel(parcel: Parcel): ActiveDayObject {
            return ActiveDayObject(parcel)
        }

        override fun newArray(size: Int): Array<ActiveDayObject?> {
            return arrayOfNulls(size)
        }
    }

}
