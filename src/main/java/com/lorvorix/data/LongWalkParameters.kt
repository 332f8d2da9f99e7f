/*
 * Holds three optional float measurements and parcels each one as an int presence flag followed,
 * only when present, by the float.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class LongWalkParameters(
    val STEP_RATE: Float?,
    val SYMMETRY_DIF: Float?,
    val STRIDE_LENGTH: Float?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each field uses the same layout: 0 for null, or 1 then the value; e.g. (1.5, null, 0.8)
        // writes 1, 1.5, 0, 1, 0.8.
        if(STEP_RATE == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeFloat(STEP_RATE)
        }

        if(SYMMETRY_DIF == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeFloat(SYMMETRY_DIF)
        }

        if(STRIDE_LENGTH == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeFloat(STRIDE_LENGTH)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LongWalkParameters> = object : Parcelable.Creator<LongWalkParameters> {
            override fun createFromParcel(parcel: Parcel): LongWalkParameters = with(parcel) {
                // The three reads mirror the write order, and each condition's readInt consumes a
                // flag before its float, so reordering fields on only one side breaks decoding.
                LongWalkParameters(if(readInt()==0) null else readFloat(),
                    if(readInt()==0) null else readFloat(),
                    if(readInt()==0) null else readFloat())
            }

            override fun newArray(size: Int): Array<LongWalkParameters?> = arrayOfNulls(size)
        }
    }
}
