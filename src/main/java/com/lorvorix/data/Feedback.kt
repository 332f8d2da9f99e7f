/*
 * Carries four integer values in a Parcelable data class so the group can be handed between
 * Android components in one bundle. The values are written and read back as four ints in a fixed
 * order, with no null handling because every field is a primitive Int.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class Feedback(
    var image: Int,
    var name: Int,
    var title: Int,
    var body: Int
) : Parcelable {
    /**
     * The write order image, name, title, body must match the read order in createFromParcel, or
     * fields come back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(image)
            writeInt(name)
            writeInt(title)
            writeInt(body)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Feedback> = object : Parcelable.Creator<Feedback> {
            // The four readInt calls run in argument order, so they restore image, name, title and
            // body as written.
            override fun createFromParcel(parcel: Parcel): Feedback {
                return Feedback(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Feedback?> {
                return arrayOfNulls(size)
            }
        }
    }
}
