/*
 * Parcelable pair of a title and a list of step strings, written and read back in that order by
 * writeToParcel and the parcel constructor.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ActiveRecordingView(
        val title: String?,
        val steps: ArrayList<String>?
): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList()
    )
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // A null list is written as null, and createStringArrayList gives null back on the read
        // side.
        dest.writeStringList(steps)
    }
    companion object CREATOR : Parcelable.Creator<ActiveRecordingView> {
        override fun createFromParcel(parcel: Parcel) = ActiveRecordingView(parcel)
        override fun newArray(size: Int): Array<ActiveRecordingView?> = arrayOfNulls(size)
    }
}
