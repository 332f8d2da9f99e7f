/*
 * Parcelable record of a task's completion date, id and state; the constructor reads a date flag,
 * the optional long, and then two strings, in the order writeToParcel writes them.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class AposTaskData(
    val dateDone: Long?,
    val id: String?,
    val state: String?,
): Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null date is sent as a single 0; otherwise 1 is written and then the long, and the
        // constructor checks that flag before it calls readLong.
        if (dateDone == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(dateDone)
        }
        out.writeString(id)
        out.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AposTaskData> {
        override fun createFromParcel(parcel: Parcel): AposTaskData {
            return AposTaskData(parcel)
        }

        override fun newArray(size: Int): Array<AposTaskData?> {
            return arrayOfNulls(size)
        }
    }
}
