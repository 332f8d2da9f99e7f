/*
 * Wraps an optional list of QuestionnaireItem and flattens it into a Parcel as a presence flag, a
 * count and then each item's own fields. Restoring reads the same sequence back and rebuilds the
 * list item by item.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class Questionnaire(
    val result: List<QuestionnaireItem>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing 0 alone for a null list lets the reader return null instead of an empty list.
        if (result == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(result.size)
            result.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Questionnaire> {
        override fun createFromParcel(parcel: Parcel): Questionnaire {
            return Questionnaire(
                result = if (parcel.readInt() == 0) null else {
                    // The count written by writeToParcel sets how many items are read, and each
                    // item consumes its own fields from the same Parcel position.
                    val size = parcel.readInt()
                    val list = arrayListOf<QuestionnaireItem>()
                    for (i in 0 until size) {
                        list.add(QuestionnaireItem.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<Questionnaire?> {
            return arrayOfNulls(size)
        }
    }
}
