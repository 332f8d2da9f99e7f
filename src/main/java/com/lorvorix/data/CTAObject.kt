/*
 * Holds a list of CTAItem entries and parcels it as a count followed by each item in list order.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class CTAObject(val CTA: List<CTAItem>) : Parcelable {
    /**
     * Reads the count, then that many items through CTAItem's creator, so the reads line up with
     * the size that writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.let {
            val len = parcel.readInt()
            val list = arrayListOf<CTAItem>()
            repeat(len) { list.add(CTAItem.createFromParcel(parcel)) }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(CTA.size)
        CTA.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<CTAObject> {
        override fun createFromParcel(parcel: Parcel): CTAObject {
            return CTAObject(parcel)
        }

        override fun newArray(size: Int): Array<CTAObject?> {
            return arrayOfNulls(size)
        }
    }
}
