/*
 * Describes one emoji-style answer choice with Int colour and image values and a mutable selection
 * flag. It can be written to a Parcel and rebuilt from one through CREATOR.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class EmojiRadioOption(
    val answerId: String,
    val answerText: String,
    val selectedColor: Int,
    var isSelected: Boolean,
    val image: Int
): Parcelable {

    /**
     * Reads in writeToParcel's order: two strings, the colour, the selection flag as 0 or 1, then
     * the image.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answerId)
        parcel.writeString(answerText)
        parcel.writeInt(selectedColor)
        parcel.writeInt(if(isSelected) 1 else 0)
        parcel.writeInt(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmojiRadioOption> {
        override fun createFromParcel(parcel: Parcel): EmojiRadioOption {
            return EmojiRadioOption(parcel)
        }

        override fun newArray(size: Int): Array<EmojiRadioOption?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmojiRadioOption) return false

        if (answerId != other.answerId) return false
        if (answerText != other.answerText) return false
        if (selectedColor != other.selectedColor) return false
        if (isSelected != other.isSelected) return false
        if (image != other.image) return false

        return true
    }

    /**
     * The Int colour and image are added to the hash directly. isSelected is var and part of the
     * hash, so toggling it changes the hash of an option held in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = answerId.hashCode()
        result = 31 * result + answerText.hashCode()
        result = 31 * result + selectedColor
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + image
        return result
    }
}
