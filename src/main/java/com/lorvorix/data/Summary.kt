/*
 * Summary carries a batch of nullable report fields across a Parcel. writeToParcel and the private
 * Parcel constructor must handle the fields in the same order. Each nullable Int or nested
 * Parcelable is preceded by an int flag: 1 means a value follows and 0 means null. The two strings
 * are written bare. CREATOR rebuilds an instance by calling the private constructor, so changing,
 * adding or reordering a field means editing both sides in step.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class Summary(
    val _status: Int?,
    val cards: Array<cards>?,
    val gps: Gps?,
    var insight: Insight?,
    val metadata: MetadataObject?,
    val share_url: String?,
    val template: String?,
    val version: Int?,
    val walkScore: WalkScore?): Parcelable {

    /**
     * Arguments are read in declaration order, the same order writeToParcel writes them. A flag of
     * 0 yields null and consumes nothing more for that field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.run { if(readInt() != 0) readInt() else null },
        // presence flag, then the length, then each element
        if(parcel.readInt() != 0) Array(parcel.readInt()) { com.lorvorix.data.cards.CREATOR.createFromParcel(parcel) } else null,
        if(parcel.readInt() != 0) Gps.CREATOR.createFromParcel(parcel) else null,
        if(parcel.readInt() != 0) Insight.CREATOR.createFromParcel(parcel) else null,
        if(parcel.readInt() != 0) MetadataObject.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.run { if(readInt() != 0) readInt() else null },
        if(parcel.readInt() != 0) WalkScore.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: _status = 5 writes the ints 1 and 5, while null writes only 0. The reader
        // mirrors this with a flag check before the second readInt.
        _status?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // Elements are written with no flag of their own, so the reader builds exactly cards.size
        // entries straight from the stream.
        if(cards != null) { parcel.writeInt(1); parcel.writeInt(cards.size); cards.forEach { it.writeToParcel(parcel, 0) } } else { parcel.writeInt(0) }
        if(gps != null) { parcel.writeInt(1); gps.writeToParcel(parcel, 0) } else { parcel.writeInt(0) }
        // insight is a var, so it is copied to a local to allow the smart cast to non-null.
        val insight = this.insight
        if(insight != null) { parcel.writeInt(1); insight.writeToParcel(parcel, 0) } else parcel.writeInt(0)
        if(metadata != null) { parcel.writeInt(1); metadata.writeToParcel(parcel, 0) } else parcel.writeInt(0)
        // share_url and template get no presence flag, so the constructor reads them with plain
        // readString at these same positions.
        parcel.writeString(share_url)
        parcel.writeString(template)
        version?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        if(walkScore != null) { parcel.writeInt(1); walkScore.writeToParcel(parcel, 0) } else { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Summary> {
            override fun createFromParcel(parcel: Parcel): Summary {
                return Summary(parcel)
            }

            override fun newArray(size: Int): Array<Summary?> {
                return arrayOfNulls(size)
            }
        }
    }

}
