/*
 * Carries a list of BaseQuestion objects through an Android Parcel by writing the count and then
 * each question. The Parcel constructor reads them back in the same order with
 * BaseQuestion.CREATOR.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class Questions(val questions : ArrayList<BaseQuestion>) : Parcelable {
    constructor(parcel: Parcel) : this(
        arrayListOf<BaseQuestion>().apply {
            val size = parcel.readInt()
            var i : Int = 0
            while (i < size) {
                // Each question consumes its own span of the parcel, so the next read starts where
                // the previous question ended.
                this.add(BaseQuestion.CREATOR.createFromParcel(parcel))
                i++
            }
        }
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(questions.size)
        for (item in questions)
            item.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Questions> {
        override fun createFromParcel(parcel: Parcel): Questions {
            return Questions(parcel)
        }

        override fun newArray(size: Int): Array<Questions?> {
            return arrayOfNulls(size)
        }
    }
}
