/*
 * Carries a named integer with an optional large flag and copies itself through a Parcel in name,
 * value, flag order.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class CTAItem(
    val name: String,
    val value: Int,
    var isLarge: Boolean? = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(value)
        // A present flag writes 1 and then its value, so true gives 1,1; null writes only the 0
        // below, which matches the constructor's read.
        isLarge?.let { parcel.writeInt(1) }
        parcel.writeInt(isLarge?.let { if (it) 1 else 0 } ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CTAItem> {
        override fun createFromParcel(parcel: Parcel): CTAItem {
            return CTAItem(parcel)
        }

        override fun newArray(size: Int): Array<CTAItem?> {
            return arrayOfNulls(size)
        }
    }
}
