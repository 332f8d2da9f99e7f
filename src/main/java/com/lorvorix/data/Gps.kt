package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The GPS part of a legacy walk summary (Summary.gps, SummaryWalkObject.gps). No field of it is
 * read by the app, so it carries none and is parcelled as an empty record.
 */
class Gps : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Gps> {
        override fun createFromParcel(parcel: Parcel): Gps = Gps()

        override fun newArray(size: Int): Array<Gps?> = arrayOfNulls(size)
    }
}
