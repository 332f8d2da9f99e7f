/*
 * Holds a summary made of text fields, a version number and an array of cards, and moves it
 * through Android Parcels. equals and hashCode are overridden so that the cards array is compared
 * by its contents. writeToParcel and createFromParcel must keep the same field order: three
 * strings, the version, then the card count followed by each card.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class InitialTaskSummary (
    val seconds: String,
    val steps: String? = null,
    val template: String,
    val version: Int,
    val cards: Array<cards>
) : Parcelable {

    // Cards are compared by content rather than by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InitialTaskSummary

        if (seconds != other.seconds) return false
        if (steps != other.steps) return false
        if (template != other.template) return false
        if (version != other.version) return false
        if (!cards.contentEquals(other.cards)) return false

        return true
    }

    /**
     * Combines the fields in the same order as equals, using multiplier 31. A null steps
     * contributes 0, which keeps the result consistent with equals.
     */
    override fun hashCode(): Int {
        var result = seconds.hashCode()
        result = 31 * result + (steps?.hashCode() ?: 0)
        result = 31 * result + template.hashCode()
        result = 31 * result + version
        result = 31 * result + cards.contentHashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(seconds)
        parcel.writeString(steps)
        parcel.writeString(template)
        parcel.writeInt(version)
        // The count is written first so the reader can size the array before reading the cards. An
        // empty array writes just 0.
        parcel.writeInt(cards.size)
        cards.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object CREATOR : Parcelable.Creator<InitialTaskSummary> {
        override fun createFromParcel(parcel: Parcel): InitialTaskSummary {
            return InitialTaskSummary(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                Array(parcel.readInt()) { cards.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<InitialTaskSummary?> {
            return arrayOfNulls(size)
        }
    }
}
