/*
 * Models one question with its answer options and the user's chosen answer, and moves it between
 * components as a Parcelable. Only selectedAnswer and extraAnswer are var, so the question itself
 * stays fixed while answers are filled in. encodedServerJson reduces a question to its id and the
 * two answers. Fields are written to and read from a parcel in one fixed order, and equals and
 * hashCode compare the answers array by content instead of by reference.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

import db.AppLog.logError

import org.json.JSONException
import org.json.JSONObject

data class GoalQuestion(
    val answers: Array<String>,
    val questionText: String,
    val questionId: String,
    val questionType: String,
    val questionNumber: Int,
    val title: String,
    val comment: String? = null,
    val placeHolder: String? = null,
    var selectedAnswer: String? = null,
    var extraAnswer: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each write must line up with the matching read in createFromParcel, since a Parcel
        // stores values by position, not by name.
        parcel.writeStringArray(answers)
        parcel.writeString(questionText)
        parcel.writeString(questionId)
        parcel.writeString(questionType)
        parcel.writeInt(questionNumber)
        parcel.writeString(title)
        parcel.writeString(comment)
        parcel.writeString(placeHolder)
        parcel.writeString(selectedAnswer)
        parcel.writeString(extraAnswer)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * With org.json, putting a null value removes the key, so an unanswered question yields only
     * qid, and qid too is left out if questionId were null. Errors are logged, and the partly
     * built object is still returned.
     */
    fun encodedServerJson(): JSONObject {
        val json = JSONObject()
        try {
            json.put("qid", questionId)
            json.put("answer", selectedAnswer)
            json.put("extra", extraAnswer)
        } catch (e: JSONException) {
            logError("BaseQuestion", "encodedServerJson - json error")
        }
        return json
    }

    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GoalQuestion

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

    /**
     * Combines the fields in the same order as equals with the multiplier 31, and null optional
     * fields add 0.
     */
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

    /**
     * Naming the companion CREATOR gives GoalQuestion the static CREATOR field that Android looks
     * up to rebuild parceled objects.
     */
    companion object CREATOR : Parcelable.Creator<GoalQuestion> {
        override fun createFromParcel(parcel: Parcel): GoalQuestion {
            return GoalQuestion(
                parcel.createStringArray()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GoalQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
