/*
 * Holds an id, a title and a mutable selected flag, and moves them through Android Parcels as two
 * strings followed by an int. createFromParcel asserts that both strings are non-null.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class MedicalCondition (
    val id: String,
    val title: String,
    var selected: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // The flag is stored as 1 or 0, and reading treats any nonzero value as true.
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MedicalCondition> {
        override fun createFromParcel(parcel: Parcel): MedicalCondition {
            return MedicalCondition(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MedicalCondition?> {
            return arrayOfNulls(size)
        }
    }
}
