/*
 * Parcels a non-null ArrayList of GoalQuestion as a count followed by each question's own record.
 * createFromParcel reads the count back, then reads that many questions.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class GoalQuestions(
    val questions: ArrayList<GoalQuestion>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.questions.size)
        this.questions.forEach { goalQuestion ->
            goalQuestion.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoalQuestions> {
        override fun createFromParcel(parcel: Parcel): GoalQuestions {
            var size = parcel.readInt()
            val questions= ArrayList<GoalQuestion>(size)
            // A count of zero skips the loop and gives an empty list. Each GoalQuestion read must
            // consume exactly what its write produced, or every later read drifts.
            while (size != 0) {
                questions.add(GoalQuestion.createFromParcel(parcel))
                size --
            }
            return GoalQuestions(questions)
        }

        override fun newArray(size: Int): Array<GoalQuestions?> {
            return arrayOfNulls(size)
        }
    }
}
