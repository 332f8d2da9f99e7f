/*
 * Describes one parameter with text fields, an optional score list and an optional reverse flag,
 * and parcels them. writeToParcel and createFromParcel walk the seven fields in the same order.
 * Nullable non-string fields are preceded by a 0/1 presence int, so the two methods must stay in
 * step.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class ParametersInfoObject(
    var gpEnum: String?,
    var info: String?,
    var scores: Array<Int>?,
    var scoresReverse: Boolean?,
    var title: String?,
    var youtubeId: String?,
    var units: String?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ParametersInfoObject> {
        override fun createFromParcel(parcel: Parcel): ParametersInfoObject {
            // Scores are read as flag, length, then values, so flag 1 with length 3 consumes five
            // ints. scoresReverse reads a flag, then treats any nonzero int as true.
            return ParametersInfoObject(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) { parcel.readInt() },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ParametersInfoObject?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(gpEnum)
        out.writeString(info)
        // Nullable fields: a presence flag, then the value
        val scores = this.scores
        if (scores == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(scores.size)
            for (i in scores.indices) {
                out.writeInt(scores[i])
            }
        }
        val scoresReverse = this.scoresReverse
        if (scoresReverse == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Booleans travel as 1 or 0, and the reader treats any nonzero value as true.
            out.writeInt(if (scoresReverse) 1 else 0)
        }
        out.writeString(title)
        out.writeString(youtubeId)
        out.writeString(units)
    }

}
