package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The metadata of a legacy summary (Summary.metadata). No field of it is read by the app, so it
 * carries none and is parcelled as an empty record.
 */
class MetadataObject : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MetadataObject> {
        override fun createFromParcel(parcel: Parcel): MetadataObject = MetadataObject()

        override fun newArray(size: Int): Array<MetadataObject?> = arrayOfNulls(size)
    }
}
