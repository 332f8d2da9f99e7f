/*
 * Carries a gender choice through a Parcel as an int id and its label text, written and read in
 * that order.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class GenderOption(
    val id: Int,
    val text: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GenderOption> {
        override fun createFromParcel(parcel: Parcel): GenderOption {
            return GenderOption(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GenderOption?> {
            return arrayOfNulls(size)
        }
    }
}
