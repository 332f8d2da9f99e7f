/*
 * Carries one onboarding question with its optional radio, custom radio and emoji option lists,
 * and parcels it by hand. writeToParcel emits the scalar fields, then each list behind an int
 * flag, then hint, enabled and route. createFromParcel consumes the same values in the same order
 * and hands each list item to that option type's CREATOR.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class OnboardingQuestion(
    val questionId: String,
    val questionTitle: String,
    val questionSubtitle: String?,
    val answerTypeLayoutID: Int,
    val radioOptions: ArrayList<RadioOption>?,
    val customRadioOptions: ArrayList<CustomRadioOption>?,
    val emojiRadioOptions: ArrayList<EmojiRadioOption>?,
    val hint: String?,
    val enabled: Boolean = false,
    val route: Int
):
    Parcelable {

    /**
     * Options are written inline through their own writeToParcel rather than as Parcelables, so
     * the reader must already know each element type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionId)
        parcel.writeString(questionTitle)
        parcel.writeString(questionSubtitle)
        parcel.writeInt(answerTypeLayoutID)
        // each list is written as a null flag, then its size and items
        if(radioOptions == null)
            // A flag of 0 means null; an empty list still writes 1 followed by size 0, so null and
            // empty come back as different values.
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(radioOptions.size)
            for(i in radioOptions)
                i.writeToParcel(parcel, flags)
        }
        if(customRadioOptions == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(customRadioOptions.size)
            for(i in customRadioOptions)
                i.writeToParcel(parcel, flags)
        }
        if(emojiRadioOptions == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(emojiRadioOptions.size)
            for(i in emojiRadioOptions)
                i.writeToParcel(parcel, flags)
        }
        parcel.writeString(hint)
        // Booleans are stored as int 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if(enabled) 1 else 0)
        parcel.writeInt(route)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingQuestion> = object : Parcelable.Creator<OnboardingQuestion> {
            override fun createFromParcel(parcel: Parcel): OnboardingQuestion {
                // Arguments are evaluated left to right, which keeps each read aligned with its
                // matching write; reordering them shifts every later value, and readString()!!
                // throws if questionId or questionTitle was written as null.
                return OnboardingQuestion(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    if(parcel.readInt() == 0)
                        null
                    else {
                        // Only reached when the flag was nonzero; for example, flag 1 and size 2
                        // reads exactly two RadioOption records before the next flag.
                        val size = parcel.readInt()
                        val arr = ArrayList<RadioOption>(size)
                        for(i in 0 until size)
                            arr.add(RadioOption.CREATOR.createFromParcel(parcel))
                        arr
                    },
                    if(parcel.readInt() == 0)
                        null
                    else {
                        val size = parcel.readInt()
                        val arr = ArrayList<CustomRadioOption>(size)
                        for(i in 0 until size)
                            arr.add(CustomRadioOption.CREATOR.createFromParcel(parcel))
                        arr
                    },
                    if(parcel.readInt() == 0)
                        null
                    else {
                        val size = parcel.readInt()
                        val arr = ArrayList<EmojiRadioOption>(size)
                        for(i in 0 until size)
                            arr.add(EmojiRadioOption.CREATOR.createFromParcel(parcel))
                        arr
                    },
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<OnboardingQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
