/*
 * Wraps an array of chip entries as a Parcelable with equality and hashing based on array
 * contents. On writing, it stores a count followed by each entry's own parcel data. On reading, it
 * uses that count to rebuild the array through chip's CREATOR.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class FeedbackChip(val result: Array<chip>) : Parcelable {
    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FeedbackChip

        if (!result.contentEquals(other.result)) return false

        return true
    }

    /**
     * Uses a content hash to stay consistent with the content-based equals.
     */
    override fun hashCode(): Int {
        return result.contentHashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The leading count tells createFromParcel how many entries to read back, for example 3
        // entries gives size 3 and then three chip records.
        parcel.writeInt(result.size)
        result.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackChip> = object : Parcelable.Creator<FeedbackChip> {
            override fun createFromParcel(parcel: Parcel): FeedbackChip {
                val size = parcel.readInt()
                // Reading entries in index order matches the forEach write order; an empty array
                // round-trips as size 0 with no entries.
                val result = Array(size) { chip.CREATOR.createFromParcel(parcel) }
                return FeedbackChip(result)
            }

            override fun newArray(size: Int): Array<FeedbackChip?> {
                return arrayOfNulls(size)
            }
        }
    }

}
