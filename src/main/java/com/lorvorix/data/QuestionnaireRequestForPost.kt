/*
 * Bundles a named questionnaire submission, made of answer items plus an optional score and
 * excludeRtm flag, and moves it through an Android Parcel. Items are written as a count followed
 * by each item's own encoding. Both nullable fields get a 0/1 presence flag before their value.
 * The Parcel constructor reads everything back in exactly that order.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class QuestionnaireRequestForPost(
    val name: String,
    val questionsList: ArrayList<QuestionnaireItemForPost>,
    val score : Int? = null,
    val excludeRtm : Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        arrayListOf<QuestionnaireItemForPost>().apply {
            val size = parcel.readInt()
            var i : Int = 0
            while (i < size) {
                this.add(QuestionnaireItemForPost.createFromParcel(parcel))
                i++
            }
        },
        if (parcel.readInt()==0){
            null
        }else{
            parcel.readInt()
        }
        ,
        if (parcel.readInt()==0){
            null
        }else{
            parcel.readInt()!=0
        }



    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)

        // This count must stay in step with the read loop in the Parcel constructor.
        parcel.writeInt(questionsList.size)
        for (item in questionsList)
            item.writeToParcel(parcel, flags)

        if (score == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(score)
        }
        if (excludeRtm == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (excludeRtm) 1 else 0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionnaireRequestForPost> {
        override fun createFromParcel(parcel: Parcel): QuestionnaireRequestForPost {
            return QuestionnaireRequestForPost(parcel)
        }

        override fun newArray(size: Int): Array<QuestionnaireRequestForPost?> {
            return arrayOfNulls(size)
        }
    }
}
