package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

/**
 * One feedback chip (FeedbackChip.result). No field of it is read by the app, so it carries none
 * and is parcelled as an empty record.
 */
class chip : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<chip> {
        override fun createFromParcel(parcel: Parcel): chip = chip()

        override fun newArray(size: Int): Array<chip?> = arrayOfNulls(size)
    }
}
