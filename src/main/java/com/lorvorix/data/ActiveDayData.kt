/*
 * Wraps an optional array of day records so it can be carried in an Android Parcel. The parcel
 * constructor reads back exactly what writeToParcel writes, and CREATOR lets the platform rebuild
 * instances and typed arrays.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class ActiveDayData(
        val result: Array<ActiveDayObject>?
) : Parcelable {
    // Null marker, then the element count and each element written in place
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null
            else Array(parcel.readInt()) { ActiveDayObject.CREATOR.createFromParcel(parcel) }) {
    }

    /**
     * Writes 0 for a null array, otherwise 1, then the size, then each element in order. An empty
     * array writes 1 then 0 and reads back as an empty array, not as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val result = result
        if (result == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(result.size)
            for (item in result) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActiveDayData> {
        override fun createFromParcel(parcel: Parcel): ActiveDayData {
            return ActiveDayData(parcel)
        }

        override fun newArray(size: Int): Array<ActiveDayData?> {
            return arrayOfNulls(size)
        }
    }


}
