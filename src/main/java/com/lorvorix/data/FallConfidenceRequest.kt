/*
 * Moves a fall-confidence request through a Parcel in a fixed order: the boolean as an int, the
 * estimation string, the optional patient id, then excludeRtm as a presence int plus value.
 * writeToParcel and createFromParcel must keep this order in step.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class FallConfidenceRequest(
    val didFallLast6Months: Boolean,
    val futureFallEstimation: String,
    var patientUuid: String? = null,
    var excludeRtm: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // True is stored as 1 and false as 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (didFallLast6Months) 1 else 0)
        parcel.writeString(futureFallEstimation)
        parcel.writeString(patientUuid)
        // presence flag, then the value only when present
        excludeRtm?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FallConfidenceRequest> {
        override fun createFromParcel(parcel: Parcel): FallConfidenceRequest {
            return FallConfidenceRequest(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FallConfidenceRequest?> {
            return arrayOfNulls(size)
        }
    }
}
