package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The left side of a task comparison (CompareTaskSummary.left). No field of it is read by the app,
 * so it carries none and is parcelled as an empty record.
 */
class left : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<left> {
        override fun createFromParcel(parcel: Parcel): left = left()

        override fun newArray(size: Int): Array<left?> = arrayOfNulls(size)
    }
}
