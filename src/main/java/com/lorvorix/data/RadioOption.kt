/*
 * Describes one selectable answer option and copies it to and from an Android Parcel in field
 * order. It has a numeric id, an answer id, display text and an image value that defaults to -1.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class RadioOption  (
    var id : Int,
    var answerId : String,
    var answerText : String,
    var image : Int = -1
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(answerId)
        parcel.writeString(answerText)
        // The image value is written even when it keeps its -1 default, so every option takes the
        // same four slots.
        parcel.writeInt(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RadioOption> {
        override fun createFromParcel(parcel: Parcel): RadioOption {
            return RadioOption(parcel)
        }

        override fun newArray(size: Int): Array<RadioOption?> {
            return arrayOfNulls(size)
        }
    }
}
