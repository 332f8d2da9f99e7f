/*
 * SummaryDetailsObject sends two Agg values, an Insight, two strings and a version across a
 * Parcel. writeToParcel and the private constructor walk the fields in the same order. Each
 * nullable object or Int is guarded by a 1/0 flag, and the strings are written bare.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class SummaryDetailsObject(
    val agg: Agg?,
    val gait_parameter: String?,
    var insight: Insight?,
    val splits: Agg?,
    val units: String?,
    val version: Int?
): Parcelable {

    /**
     * agg and splits are both Agg and both use Agg.CREATOR. Only their position in the stream
     * tells them apart, so swapping the write order would silently swap them on read.
     */
    private constructor(parcel: Parcel) : this(
        if(parcel.readInt() != 0) Agg.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        if(parcel.readInt() != 0) Insight.CREATOR.createFromParcel(parcel) else null,
        if(parcel.readInt() != 0) Agg.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.run { if(readInt() != 0) readInt() else null }
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(agg != null) { parcel.writeInt(1); agg.writeToParcel(parcel, 0) } else { parcel.writeInt(0) }
        parcel.writeString(gait_parameter)
        // insight is a var, so a local copy gives a stable value that can be smart-cast and
        // written.
        val insight = this.insight
        if(insight != null) { parcel.writeInt(1); insight.writeToParcel(parcel, 0) } else { parcel.writeInt(0) }
        if(splits != null) { parcel.writeInt(1); splits.writeToParcel(parcel, 0) } else { parcel.writeInt(0) }
        parcel.writeString(units)
        // Example: version = 3 writes 1 then 3, and null writes just 0. The constructor reads the
        // flag first and only then reads the value.
        version?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SummaryDetailsObject> {
            override fun createFromParcel(parcel: Parcel): SummaryDetailsObject {
                return SummaryDetailsObject(parcel)
            }

            override fun newArray(size: Int): Array<SummaryDetailsObject?> {
                return arrayOfNulls(size)
            }
        }
    }

}
