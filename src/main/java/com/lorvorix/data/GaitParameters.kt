/*
 * Makes a nullable list of GaitParametersObject Parcelable by hand. writeToParcel writes a
 * presence flag, then the count, then each element through the element's own writeToParcel.
 * createFromParcel reads in that same order, so the two sides must be changed together.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class GaitParameters(
    val result : List<GaitParametersObject>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (result != null){
            parcel.writeInt(1) // to discriminate between null val and list with size 0
            // A three-item list writes 1, 3, then three element records. An empty list writes 1, 0
            // and reads back as an empty list, not null.
            parcel.writeInt(result?.size!!)
            result.forEach { gaitParameters ->
                gaitParameters.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GaitParameters> {
        override fun createFromParcel(parcel: Parcel): GaitParameters {
            val discriminsnt : Int = parcel.readInt()
            var result: MutableList<GaitParametersObject>? = null
            if (discriminsnt != 0){
                var size : Int = parcel.readInt()
                result = ArrayList(size)
                // The count drives the loop, and each pass consumes one element record from the
                // parcel.
                while (size != 0) {
                    result.add(GaitParametersObject.createFromParcel(parcel))
                    size--
                }
            }

            return GaitParameters(result)
        }

        override fun newArray(size: Int): Array<GaitParameters?> {
            return arrayOfNulls(size)
        }
    }
}
