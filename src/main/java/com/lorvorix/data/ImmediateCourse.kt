/*
 * Describes one course as five strings and lets it cross Android Parcel boundaries. writeToParcel
 * writes the fields in declaration order, and the Parcel constructor must read them back in that
 * same order. Any reorder on either side silently swaps values.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class ImmediateCourse(
    val description: String?,
    val imageUrl: String?,
    val title: String?,
    val uuid: String,
    val homeDescription: String?
) : Parcelable {
    /**
     * uuid is the only non-null field. If the parcel holds a null string in the fourth slot, the
     * !! throws NullPointerException, so the read fails.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        parcel.writeString(uuid)
        parcel.writeString(homeDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImmediateCourse> {
        override fun createFromParcel(parcel: Parcel): ImmediateCourse {
            return ImmediateCourse(parcel)
        }

        override fun newArray(size: Int): Array<ImmediateCourse?> {
            return arrayOfNulls(size)
        }
    }
}
