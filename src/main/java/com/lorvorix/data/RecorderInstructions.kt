/*
 * Wraps an array of Objects as a Parcelable: writeToParcel writes the element count and then each
 * element, and Creator reads the count back and rebuilds that many elements through
 * Objects.CREATOR.
 */
package com.lorvorix.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class RecorderInstructions(val objects: Array<Objects>): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(objects.size)
        for (i in objects.indices){
            objects[i].writeToParcel(dest, flags)
        }
    }

    // Arrays are compared and hashed by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RecorderInstructions
        return objects.contentEquals(other.objects)
    }

    override fun hashCode(): Int {
        return objects.contentHashCode()
    }

    class Creator : Parcelable.Creator<RecorderInstructions> {
        override fun createFromParcel(parcel: Parcel): RecorderInstructions {
            // Array's init lambda runs once per index in order, so elements come back in the order
            // they were written; a count of zero yields an empty array.
            return RecorderInstructions(Array(parcel.readInt()) { Objects.CREATOR.createFromParcel(parcel) } )
        }

        override fun newArray(size: Int): Array<RecorderInstructions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecorderInstructions> = Creator()
    }
}
