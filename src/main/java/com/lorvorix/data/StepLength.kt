package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The step length of an APOS summary (AposSummery.stepLength). No field of it is read by the app,
 * so it carries none and is parcelled as an empty record.
 */
class StepLength : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StepLength> {
        override fun createFromParcel(parcel: Parcel): StepLength = StepLength()

        override fun newArray(size: Int): Array<StepLength?> = arrayOfNulls(size)
    }
}
