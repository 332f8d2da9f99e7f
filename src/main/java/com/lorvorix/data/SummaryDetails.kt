/*
 * SummaryDetails pairs a Summary with a template string. The Summary's own fields are written
 * inline with no presence flag, followed by the string, and both are read back in that order.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class SummaryDetails(
    val summary: Summary,
    val summary_template: String
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        Summary.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        summary.writeToParcel(parcel, 0)
        parcel.writeString(summary_template)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, Kotlin emits a static CREATOR field for Parcelable
     * lookup.
     */
    companion object CREATOR : Parcelable.Creator<SummaryDetails> {
        override fun createFromParcel(parcel: Parcel): SummaryDetails {
            return SummaryDetails(parcel)
        }

        override fun newArray(size: Int): Array<SummaryDetails?> {
            return arrayOfNulls(size)
        }
    }

}
