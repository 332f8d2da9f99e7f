/*
 * Represents one tag option with its text, whether it shows a text area, and whether it is
 * selected. It writes these three values to a Parcel and reads them back in the same order.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class TagOption(
    var text: String,
    var showTextArea: Boolean = false,
    var isSelected:Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // Stores each boolean as an int, 1 for true and 0 for false. Reading it back with != 0
        // restores the flag.
        parcel.writeInt(if (showTextArea) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagOption> {
        override fun createFromParcel(parcel: Parcel): TagOption {
            return TagOption(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TagOption?> {
            return arrayOfNulls(size)
        }
    }
}
