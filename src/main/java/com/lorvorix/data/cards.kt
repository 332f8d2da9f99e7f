package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

/**
 * One card of a legacy summary (Summary.cards, InitialTaskSummary.cards). No field of it is read
 * by the app, so it carries none and is parcelled as an empty record.
 */
class cards : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<cards> {
        override fun createFromParcel(parcel: Parcel): cards = cards()

        override fun newArray(size: Int): Array<cards?> = arrayOfNulls(size)
    }
}
