/*
 * Holds one question with its answer options, and keeps the user's chosen answer in mutable
 * fields; it also converts the question to and from a Parcel. writeToParcel writes the answer
 * count, then each answer inline through BaseAnswer's own writer, then the scalar fields. Creator
 * reads them back in the same order. Equality and hashing compare the answers array by content
 * rather than by reference.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class BaseQuestion(
    val answers: Array<BaseAnswer>,
    val questionText: String,
    val questionId: String,
    val questionType: String,
    val questionNumber: Int,
    val title:String,
    val comment:String? = null,
    val placeHolder: String? = null,

    var selectedAnswer:String? = null,
    var answerId:String? = null,
    var extraAnswer:String? = null
) : Parcelable {
    // Parcelling part
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader can size the array; an empty array writes 0 and reads
        // back as an empty array.
        parcel.writeInt(answers.size)
        answers.forEach {
            // Answers are written inline with no per-item marker, so BaseAnswer's field order is
            // part of this layout.
            it.writeToParcel(parcel,flags)
        }
        parcel.writeString(questionText)
        parcel.writeString(questionId)
        parcel.writeString(questionType)
        parcel.writeInt(questionNumber)
        parcel.writeString(title)
        // The nullable fields go through writeString, which accepts null, and readString returns
        // them as null.
        parcel.writeString(comment)
        parcel.writeString(placeHolder)
        parcel.writeString(selectedAnswer)
        parcel.writeString(answerId)
        parcel.writeString(extraAnswer)
    }

    override fun describeContents(): Int {
        return 0
    }

    // answerId is not part of equality or the hash code
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BaseQuestion

        // contentEquals is needed because equality on a Kotlin Array is by reference, which the
        // generated data class equals would otherwise use.
        if (!answers.contentEquals(other.answers)) return false
        if (questionText != other.questionText) return false
        if (questionId != other.questionId) return false
        if (questionType != other.questionType) return false
        if (questionNumber != other.questionNumber) return false
        if (title != other.title) return false
        if (comment != other.comment) return false
        if (placeHolder != other.placeHolder) return false
        if (selectedAnswer != other.selectedAnswer) return false
        if (extraAnswer != other.extraAnswer) return false

        return true
    }

    override fun hashCode(): Int {
        var result = answers.contentHashCode()
        result = 31 * result + questionText.hashCode()
        result = 31 * result + questionId.hashCode()
        result = 31 * result + questionType.hashCode()
        result = 31 * result + questionNumber
        result = 31 * result + title.hashCode()
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (placeHolder?.hashCode() ?: 0)
        result = 31 * result + (selectedAnswer?.hashCode() ?: 0)
        result = 31 * result + (extraAnswer?.hashCode() ?: 0)
        return result
    }

    class Creator : Parcelable.Creator<BaseQuestion> {
        override fun createFromParcel(parcel: Parcel): BaseQuestion {
            return BaseQuestion(
                Array(parcel.readInt()) {
                    BaseAnswer.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BaseQuestion?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseQuestion> = Creator()
    }

}
