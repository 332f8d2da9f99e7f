/*
 * Wraps a list of answer items for an update request and encodes it to an Android Parcel as a
 * count followed by each item's own encoding. The Parcel constructor reads the count and then
 * rebuilds that many items through QuestionnaireItemForPost.createFromParcel, so the write and
 * read orders must match.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class QuestionnaireRequestForPut (
    val questionsList: ArrayList<QuestionnaireItemForPost>
 ): Parcelable {
    constructor(parcel: Parcel) : this(
        arrayListOf<QuestionnaireItemForPost>().apply {
            val size = parcel.readInt()
            var i : Int = 0
            // Runs size times; an empty list writes and reads only the count 0.
            while (i < size) {
                this.add(QuestionnaireItemForPost.createFromParcel(parcel))
                i++
            }
        }



    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(questionsList.size)
        for (item in questionsList)
            item.writeToParcel(parcel, flags)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionnaireRequestForPut> {
        override fun createFromParcel(parcel: Parcel): QuestionnaireRequestForPut {
            return QuestionnaireRequestForPut(parcel)
        }

        override fun newArray(size: Int): Array<QuestionnaireRequestForPut?> {
            return arrayOfNulls(size)
        }
    }
 }
