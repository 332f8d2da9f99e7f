/*
 * TimestampObject moves a nullable uuid string and a nullable Int timestamp through a Parcel. The
 * uuid is written bare, and the timestamp is preceded by a 1/0 presence flag, with reads following
 * the same order.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class TimestampObject(
    var uuid: String?,
    var timestamp: Int?
): Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.run { if(readInt() != 0) readInt() else null }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        // Example: timestamp = 0 still writes the flag 1 and then 0, so a zero value is kept
        // distinct from null.
        timestamp?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimestampObject> {
        override fun createFromParcel(parcel: Parcel): TimestampObject {
            return TimestampObject(parcel)
        }

        override fun newArray(size: Int): Array<TimestampObject?> {
            return arrayOfNulls(size)
        }
    }

}
