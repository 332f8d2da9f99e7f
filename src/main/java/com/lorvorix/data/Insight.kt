package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The insight of a legacy summary (Summary.insight, SummaryDetailsObject.insight,
 * InsightResponse). No field of it is read by the app, so it carries none and is parcelled as an
 * empty record.
 */
class Insight : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Insight> {
        override fun createFromParcel(parcel: Parcel): Insight = Insight()

        override fun newArray(size: Int): Array<Insight?> = arrayOfNulls(size)
    }
}
