/*
 * Lets a whole array of LongWalkInterval travel in one Parcel, written as an element count
 * followed by each interval's fields in array order.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class LongWalkIntervalArray(val result: Array<LongWalkInterval>):Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // The count comes first so the reader knows how many intervals to decode; an empty
            // array writes only 0.
            writeInt(result.size)
            for (i in result) {
                i.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LongWalkIntervalArray> = object : Parcelable.Creator<LongWalkIntervalArray> {
            override fun createFromParcel(parcel: Parcel): LongWalkIntervalArray = with(parcel) {
                // The Array initializer runs once per index in order, and each call consumes one
                // interval's bytes from the parcel.
                val result: Array<LongWalkInterval> = Array(readInt()) {
                    LongWalkInterval.CREATOR.createFromParcel(this)
                }
                LongWalkIntervalArray(result)
            }

            override fun newArray(size: Int): Array<LongWalkIntervalArray?> = arrayOfNulls(size)
        }
    }
}
