/*
 * Wraps an optional array of ParametersInfoObject so it can be parceled. Writing sends a flag,
 * then the length, then each element through that element's own writeToParcel. Reading mirrors
 * this and hands each element to ParametersInfoObject.CREATOR.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class ParametersInfoData(
    var result: Array<ParametersInfoObject>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ParametersInfoData> {
        override fun createFromParcel(parcel: Parcel): ParametersInfoData {
            // A leading 0 yields null. Otherwise the next int sets the array size: for example,
            // flag 1 and length 2 read two objects in turn.
            return ParametersInfoData(
                if (parcel.readInt() == 0) null
                else Array(parcel.readInt()) { ParametersInfoObject.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<ParametersInfoData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Presence flag, then length and each element
        val result = this.result
        if (result == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(result.size)
            for (item in result) {
                item.writeToParcel(out, flags)
            }
        }
    }
}
