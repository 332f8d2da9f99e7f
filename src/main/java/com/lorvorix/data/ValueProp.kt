/*
 * ValueProp parcels a list of ValuePropObject as a count followed by each element. Reading happens
 * entirely in CREATOR rather than in a private constructor.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ValueProp(
    val values: List<ValuePropObject>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(values.size)
        // Elements carry no presence flag, so every list entry must be written by its own
        // writeToParcel.
        values.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ValueProp> {
        override fun createFromParcel(parcel: Parcel): ValueProp {
            val count = parcel.readInt()
            val list = ArrayList<ValuePropObject>(count)
            // parcelableCreator obtains ValuePropObject's creator via kotlinx.parcelize. The loop
            // reads exactly count elements, so a count of 0 yields an empty list.
            for(i in 0 until count) list.add(parcelableCreator<ValuePropObject>().createFromParcel(parcel))

            return ValueProp(list)
        }

        override fun newArray(size: Int): Array<ValueProp?> {
            return arrayOfNulls(size)
        }
    }


}
