/*
 * Holds one answer option with its id and the id of the next question, and converts it to and from
 * an Android Parcel.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class BaseAnswer(
    val answer: String,
    val answerId: String,
    val nextQuestionId: String
) : Parcelable {
    // Parcelling part
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel, because Parcel fields are
        // read back by position.
        parcel.writeString(answer)
        parcel.writeString(answerId)
        parcel.writeString(nextQuestionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BaseAnswer> {
        override fun createFromParcel(parcel: Parcel): BaseAnswer {
            return BaseAnswer(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BaseAnswer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseAnswer> = Creator()
    }

}
