package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The right side of a task comparison (CompareTaskSummary.right). No field of it is read by the
 * app, so it carries none and is parcelled as an empty record.
 */
class right : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<right> {
        override fun createFromParcel(parcel: Parcel): right = right()

        override fun newArray(size: Int): Array<right?> = arrayOfNulls(size)
    }
}
