/*
 * Carries a question id, answer id, raw answer text and an extra text field, all nullable, and
 * lets Android pass it through a Parcel.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class ServerAnswerModel(
    var questionId: String?,
    var answerId: String?,
    var rawAnswer: String?,
    var other: String?
) : Parcelable {

    /**
     * Writes the four strings in this order, and createFromParcel must read them back in the same
     * order. Null fields are written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionId)
        parcel.writeString(answerId)
        parcel.writeString(rawAnswer)
        parcel.writeString(other)
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServerAnswerModel> {
        /**
         * Reads the four strings in the same order writeToParcel wrote them. A mismatch would
         * shift values into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): ServerAnswerModel {
            return ServerAnswerModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ServerAnswerModel?> {
            return arrayOfNulls(size)
        }
    }
}
