/*
 * Bundles a nullable title, an optional step list, a required type and a nested
 * ActiveRecordingView, and writes them to a Parcel in that order; the CREATOR reads them back in
 * the same order.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class Objects(
    val title: String?,
    val steps: ArrayList<String>?,
    val type: String,
    val activeRecordingView: ActiveRecordingView
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringList(steps)
        parcel.writeString(type)
        activeRecordingView.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Objects> = object : Parcelable.Creator<Objects> {
            override fun createFromParcel(parcel: Parcel): Objects {
                // readString()!! throws if type was written as null, and the nested view is read
                // inline from the current parcel position, right after type.
                return Objects(
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString()!!,
                    ActiveRecordingView.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Objects?> = arrayOfNulls(size)
        }
    }
}
