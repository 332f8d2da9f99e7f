/*
 * Holds a task's id, state and optional completion time, and writes it to and reads it back from a
 * Parcel.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class Task(val id: String?, val state: String?, val dateDone: Long?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Task> = object : Parcelable.Creator<Task> {
            override fun createFromParcel(source: Parcel): Task {
                // Reads the presence marker first: 0 means dateDone was null, and any other value
                // means a long follows.
                return Task(
                    id = source.readString(),
                    state = source.readString(),
                    dateDone = if (source.readInt() == 0) null else source.readLong()
                )
            }

            override fun newArray(size: Int): Array<Task?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(state)
        // A Long has no null form in a Parcel, so an int marker goes first: 0 for null, or 1
        // followed by the long value.
        if (dateDone == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(dateDone)
        }
    }
}
