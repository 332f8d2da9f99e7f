/*
 * Pairs an optional numeric value with an optional unit string and makes the pair Parcelable.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class ValueUnitItem(val value: Number?,
                         val unit:String?): Parcelable{
    /**
     * The number goes through Java serialization, so a null and any Number subclass survive the
     * round trip; the cast back to Number? relies on writeToParcel having written this slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Number?,
        parcel.readString()) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(value)
        out.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueUnitItem> = object : Parcelable.Creator<ValueUnitItem> {
            override fun createFromParcel(parcel: Parcel): ValueUnitItem {
                return ValueUnitItem(parcel)
            }

            override fun newArray(size: Int): Array<ValueUnitItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
