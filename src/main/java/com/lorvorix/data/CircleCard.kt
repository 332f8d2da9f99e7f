/*
 * Carries a value, a goal, a label and two optional strings, writing them to a Parcel and reading
 * them back in the same order.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class CircleCard(
    val value: Int,
    val goal: Int,
    val text_entity: String,
    val description: String? = null,
    val inner_text: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
        parcel.writeInt(goal)
        parcel.writeString(text_entity)
        parcel.writeString(description)
        parcel.writeString(inner_text)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CircleCard> {
        override fun createFromParcel(parcel: Parcel): CircleCard {
            // Reads follow the write order; only the third string is forced non-null with !!, so a
            // null label throws a NullPointerException.
            return CircleCard(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )

        }

        override fun newArray(size: Int): Array<CircleCard?> {
            return arrayOfNulls(size)
        }
    }
}
