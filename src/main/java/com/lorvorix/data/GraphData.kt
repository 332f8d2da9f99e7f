/*
 * Carries two optional arrays, parameter values and timestamp objects, across Android Parcels.
 * Each array is written as a presence flag (1 or 0), then its length, then its elements.
 * createFromParcel reads that same sequence in the same order, so the two methods must change
 * together.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class GraphData (
    val gaitParameters: Array<ParameterValueData>?,
    val perceptions: Array<TimestampObject>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (gaitParameters != null) {
            parcel.writeInt(1)
            val len = gaitParameters.size
            parcel.writeInt(len)
            for (i in 0 until len)
                // Each element is written inline through its own writeToParcel, so the reader must
                // use the matching createFromParcel rather than readParcelable.
                gaitParameters[i].writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if (perceptions != null) {
            parcel.writeInt(1)
            val len = perceptions.size
            parcel.writeInt(len)
            for (i in 0 until len)
                perceptions[i].writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<GraphData> {
        override fun createFromParcel(parcel: Parcel): GraphData {
            return GraphData(
                if (parcel.readInt()!=0) Array(parcel.readInt()) { ParameterValueData.createFromParcel(parcel) } else null,
                if (parcel.readInt()!=0) Array(parcel.readInt()) { TimestampObject.createFromParcel(parcel) } else null
            )
        }

        override fun newArray(size: Int): Array<GraphData?> {
            return arrayOfNulls(size)
        }
    }
}
