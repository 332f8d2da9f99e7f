/*
 * Holds one named questionnaire entry with its creation time and its answers, and is parceled
 * field by field in a fixed order. The answer list is written as a count followed by each
 * ServerAnswerModel's own data, and CREATOR rebuilds it by reading that count and then the same
 * number of answers.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class QuestionnaireItem(
    val uuid: String,
    val name: String,
    val createdAt: Long,
    val questionsList: List<ServerAnswerModel>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(name)
        parcel.writeLong(createdAt)
        // No presence flag is written because questionsList is non-null, and an empty list is
        // stored as a count of 0 alone.
        val size = questionsList.size
        parcel.writeInt(size)
        repeat(size) {
            questionsList[it].writeToParcel(parcel, flags)

        }

    }

    companion object CREATOR : Parcelable.Creator<QuestionnaireItem> {
        override fun createFromParcel(parcel: Parcel): QuestionnaireItem {
            // The non-null assertions throw a NullPointerException if a null string was parceled
            // into uuid or name.
            val uuid = parcel.readString()!!
            val name = parcel.readString()!!
            val createdAt = parcel.readLong()
            val size = parcel.readInt()
            val list = arrayListOf<ServerAnswerModel>()
            for (i in 0 until size) {
                // Each answer is read by ServerAnswerModel.CREATOR and must consume exactly what
                // its writeToParcel wrote, or later answers read misaligned data.
                list.add(ServerAnswerModel.CREATOR.createFromParcel(parcel))
            }

            return QuestionnaireItem(
                uuid,
                name,
                createdAt,
                list
            )
        }

        override fun newArray(size: Int): Array<QuestionnaireItem?> {
            return arrayOfNulls(size)
        }
    }
}
