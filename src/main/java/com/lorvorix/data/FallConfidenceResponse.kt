/*
 * Wraps a single integer score so it can be passed in a Parcel; the score is the only value
 * written and the only one read back.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class FallConfidenceResponse(
    val score: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FallConfidenceResponse> {
        override fun createFromParcel(parcel: Parcel): FallConfidenceResponse {
            // Reads back the one int that writeToParcel wrote.
            return FallConfidenceResponse(
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FallConfidenceResponse?> {
            return arrayOfNulls(size)
        }
    }
}
