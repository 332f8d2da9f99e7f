/*
 * Carries a surgery event (affected side, date, name and an optional note) as a Parcelable. It
 * writes its fields into a Parcel and rebuilds itself from one in the same field order.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class SurgeryRequest(
    val affectedSide: Int,
    val eventDate: String,
    val name: String,
    val note: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SurgeryRequest> =
            object : Parcelable.Creator<SurgeryRequest> {
                // Reads fields in the exact order writeToParcel wrote them. A null where eventDate
                // or name is expected makes the !! throw a NullPointerException.
                override fun createFromParcel(source: Parcel): SurgeryRequest {
                    return SurgeryRequest(
                        affectedSide = source.readInt(),
                        eventDate = source.readString()!!,
                        name = source.readString()!!,
                        note = source.readString()
                    )
                }

                override fun newArray(size: Int): Array<SurgeryRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0

    /**
     * Field order here must match createFromParcel. writeString accepts null, so a missing note
     * comes back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(affectedSide)
        dest.writeString(eventDate)
        dest.writeString(name)
        dest.writeString(note)
    }
}
