/*
 * Carries one nullable text value through an Android Parcel. The Parcel constructor reads back
 * exactly the single string that writeToParcel writes.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class Goals(
    val text: String?
) : Parcelable {
    /**
     * A parcel holding a null string gives a Goals whose text is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Goals> {
        override fun createFromParcel(parcel: Parcel): Goals {
            return Goals(parcel)
        }

        override fun newArray(size: Int): Array<Goals?> {
            return arrayOfNulls(size)
        }
    }
}
