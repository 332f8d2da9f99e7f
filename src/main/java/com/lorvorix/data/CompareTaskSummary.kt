/*
 * Bundles five strings, a version and nested right and left objects for a Parcel; the Parcel
 * constructor reads fields in the order writeToParcel writes them, and CREATOR just calls it.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class CompareTaskSummary(
    val subtitle: String,
    val template: String,
    val text: String,
    val title: String,
    val version: Int,
    val right: right,
    val left: left,
    val summary_template: String
) : Parcelable {
    /**
     * Each !! throws if a string slot reads back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        com.lorvorix.data.right.CREATOR.createFromParcel(parcel),
        com.lorvorix.data.left.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subtitle)
        parcel.writeString(template)
        parcel.writeString(text)
        parcel.writeString(title)
        parcel.writeInt(version)
        // Nested parts are written inline with no type marker, so right must stay before left in
        // both writer and reader.
        right.writeToParcel(parcel, 0)
        left.writeToParcel(parcel, 0)
        parcel.writeString(summary_template)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompareTaskSummary> {
        override fun createFromParcel(parcel: Parcel): CompareTaskSummary {
            return CompareTaskSummary(parcel)
        }

        override fun newArray(size: Int): Array<CompareTaskSummary?> {
            return arrayOfNulls(size)
        }
    }
}
