/*
 * Hand-written Parcelable for a walk summary of three nullable counts. Each field is written as a
 * presence int, 0 for null and 1 otherwise, followed by its value only when present. Fields are
 * read back in the same order: samples, totalSeconds, totalSteps.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Walk summary: number of samples, total seconds and total steps
 */
data class WalkObject(
    var samples: Int?,
    var totalSeconds: Int?,
    var totalSteps: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WalkObject> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // A flag of 0 gives null without consuming a value. Any other flag reads the next int,
            // so 1 then 42 gives 42.
            WalkObject(
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readInt()
            )
        }

        override fun newArray(size: Int): Array<WalkObject?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel, or every following value shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (samples == null) writeInt(0) else {
                writeInt(1)
                writeInt(samples!!)
            }
            if (totalSeconds == null) writeInt(0) else {
                writeInt(1)
                writeInt(totalSeconds!!)
            }
            if (totalSteps == null) writeInt(0) else {
                writeInt(1)
                writeInt(totalSteps!!)
            }

        }
    }
}
