/*
 * Holds one answer to a questionnaire question as nullable fields and copies it to and from an
 * Android Parcel. writeToParcel writes the fields in declaration order, and the Parcel constructor
 * must read them back in exactly that order, so adding or reordering a field means changing both.
 * The CREATOR companion rebuilds instances, and the request classes in this package use it to read
 * their item lists.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class QuestionnaireItemForPost (
    val answerId: String?,
    val createdAt : Long? = null,
    val rawAnswer : String? = null,
    val other: String? = null,
    val questionId: String? = null,
    val questionText: String? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            }else{
                parcel.readLong()
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(answerId)
            if (createdAt == null) {
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeLong(createdAt)
            }
            parcel.writeString(rawAnswer)
            parcel.writeString(other)
            parcel.writeString(questionId)
            parcel.writeString(questionText)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR to follow the Parcelable convention; newArray returns an array of the
         * requested size with every slot null.
         */
        companion object CREATOR : Parcelable.Creator<QuestionnaireItemForPost> {
            override fun createFromParcel(parcel: Parcel): QuestionnaireItemForPost {
                return QuestionnaireItemForPost(parcel)
            }

            override fun newArray(size: Int): Array<QuestionnaireItemForPost?> {
                return arrayOfNulls(size)
            }
        }
    }
