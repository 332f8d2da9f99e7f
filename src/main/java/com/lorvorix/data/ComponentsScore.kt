/*
 * Holds one named, weighted score component with its description. Makes it Parcelable by writing
 * each nullable number after a flag that marks whether it is present.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class ComponentsScore(
    val description: String?,
    val name: String?,
    val score: Float?,
    val weight: Long?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(name)
        // Parcel has no nullable float or long, so an int flag comes first: 0 means null, and 1
        // means the value follows. For example, score = 2.5f writes 1 then 2.5, while null writes
        // only 0.
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(score)
        }
        if (weight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(weight)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComponentsScore> {
        override fun createFromParcel(parcel: Parcel): ComponentsScore {
            // Kotlin evaluates the arguments left to right, which matches the write order. Each
            // flag int is read before deciding whether to read the number.
            return ComponentsScore(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readFloat()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }
            )
        }

        override fun newArray(size: Int): Array<ComponentsScore?> {
            return arrayOfNulls(size)
        }
    }
}
