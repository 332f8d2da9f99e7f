/*
 * Carries an equipment record with an id string, an optional title and an optional image through a
 * Parcel. writeToParcel and CREATOR.createFromParcel must use the same order: uuid, title, then a
 * presence int followed by the image only when it exists.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class Equipment(
        val uuid: String,
        val title: String?,
        val image: MediaType?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(title)
        // presence flag, then the image itself
        image?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Equipment> {
        override fun createFromParcel(parcel: Parcel): Equipment {
            return Equipment(
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        // Runs only when the flag just read is nonzero, so the image reader starts
                        // right after that int.
                        MediaType.CREATOR.createFromParcel(parcel)
                    })
        }

        override fun newArray(size: Int): Array<Equipment?> {
            return arrayOfNulls(size)
        }
    }
}
