/*
 * Packs two optional counts into a Parcel, each as a presence int followed by its value only when
 * present, and reads them back in that order.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class ExerciseObject(var samples: Int?, var totalSeconds: Int?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        samples?.let {
            parcel.writeInt(1)
        } ?: parcel.writeInt(0)
        // For example, samples 12 writes 1 then 12, while null writes only 0, so the reader skips
        // the value read.
        samples?.let { parcel.writeInt(it) }
        totalSeconds?.let {
            parcel.writeInt(1)
        } ?: parcel.writeInt(0)
        totalSeconds?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExerciseObject> {
        override fun createFromParcel(parcel: Parcel): ExerciseObject {
            return ExerciseObject(
                    if (parcel.readInt() == 0) null else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) null else {
                        parcel.readInt()
                    })
        }

        override fun newArray(size: Int): Array<ExerciseObject?> {
            return arrayOfNulls(size)
        }
    }
}
