/*
 * Holds one interval, given by start and stop timestamps, an optional step count and its
 * LongWalkParameters, and flattens it to and from an Android Parcel in a fixed field order.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class LongWalkInterval(
    val startTimestamp: Long,
    val stopTimestamp: Long,
    val steps: Int?,
    val parameters: LongWalkParameters
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(startTimestamp)
        out.writeLong(stopTimestamp)
        // A null step count is written as a 0 flag alone; otherwise a 1 flag is followed by the
        // value, so the reader must consume the flag first.
        if(steps == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(steps)
        }
        // The parameters are written inline after the steps, so they must also be read last.
        parameters.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LongWalkInterval> = object : Parcelable.Creator<LongWalkInterval> {
            override fun createFromParcel(parcel: Parcel): LongWalkInterval = with(parcel) {
                // Kotlin evaluates these arguments left to right, matching the write order: start,
                // stop, step flag and value, then parameters.
                LongWalkInterval(readLong(),
                    readLong(),
                    if(readInt()==0) null else readInt(),
                    LongWalkParameters.CREATOR.createFromParcel(this))
            }

            override fun newArray(size: Int): Array<LongWalkInterval?> = arrayOfNulls(size)
        }
    }
}
