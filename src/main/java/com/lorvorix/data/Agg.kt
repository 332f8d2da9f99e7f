package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The aggregate or split values of a legacy summary detail (SummaryDetailsObject.agg, splits). No
 * field of it is read by the app, so it carries none and is parcelled as an empty record.
 */
class Agg : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Agg> {
        override fun createFromParcel(parcel: Parcel): Agg = Agg()

        override fun newArray(size: Int): Array<Agg?> = arrayOfNulls(size)
    }
}
