/*
 * Parcels the response for a walk summary, which has an optional result, a pending flag and an
 * optional analysis error code. Nullable fields get a 0/1 presence int before their value, and
 * CREATOR reads them back in the same order using named arguments.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class AposSummaryWalkObjectResponse(
    val result: AposSummery?,
    val pending: Boolean,
    val analysisErrorCode: Int?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (result == null) out.writeInt(0) else { out.writeInt(1); result.writeToParcel(out, flags) }
        // Pending is non-null, so it is a single int with no presence flag: 1 for true, 0 for
        // false.
        out.writeInt(if (pending) 1 else 0)
        if (analysisErrorCode == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(analysisErrorCode) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AposSummaryWalkObjectResponse> {
            override fun createFromParcel(p: Parcel) = AposSummaryWalkObjectResponse(
                result = if (p.readInt() == 0) null else AposSummery.CREATOR.createFromParcel(p),
                pending = p.readInt() != 0,
                analysisErrorCode = if (p.readInt() == 0) null else p.readInt(),
            )
            override fun newArray(size: Int): Array<AposSummaryWalkObjectResponse?> = arrayOfNulls(size)
        }
    }
}
