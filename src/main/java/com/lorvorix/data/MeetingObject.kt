/*
 * Carries a meeting record between Android components as a Parcelable. writeToParcel writes the
 * six fields in constructor order, with status sent as a presence flag followed by its value.
 * CREATOR.createFromParcel reads them back in that same order, so the two methods must change
 * together.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class MeetingObject(
    var location: String?,
    val meetingTime: String?,
    val status: Int?,
    val timestamp: String?,
    val userUuid: String?,
    val uuid: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MeetingObject> {
        override fun createFromParcel(parcel: Parcel): MeetingObject {
            // Kotlin evaluates these arguments left to right, so this read order must match
            // writeToParcel exactly. A null status takes one int from the parcel, and a present
            // status takes two.
            return MeetingObject(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MeetingObject?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(location)
        out.writeString(meetingTime)
        // Nullable status: a presence flag, then the value
        val status = this.status
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status)
        }
        out.writeString(timestamp)
        out.writeString(userUuid)
        out.writeString(uuid)
    }
}
