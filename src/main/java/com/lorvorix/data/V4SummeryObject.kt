/*
 * V4SummeryObject wraps an optional AposSummery and an optional Task. Each is written as a 1/0
 * flag followed by the object's own parcel data when present. The private constructor reads them
 * back in the same order.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class V4SummeryObject(
    val resultApos: AposSummery?,
    val task: Task?
) : Parcelable {

    /**
     * A flag of 0 skips the nested CREATOR entirely, so nothing further is consumed for that
     * field.
     */
    private constructor(parcel: Parcel) : this(
        if(parcel.readInt() != 0) { AposSummery.CREATOR.createFromParcel(parcel) } else { null },
        if(parcel.readInt() != 0) { Task.CREATOR.createFromParcel(parcel) } else { null }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested writes pass flags 0 rather than forwarding the caller's flags.
        if(resultApos != null) {parcel.writeInt(1); resultApos.writeToParcel(parcel, 0) } else { parcel.writeInt(0) }
        if(task != null) {parcel.writeInt(1); task.writeToParcel(parcel, 0) } else { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<V4SummeryObject> {
        override fun createFromParcel(parcel: Parcel): V4SummeryObject {
            return V4SummeryObject(parcel)
        }

        override fun newArray(size: Int): Array<V4SummeryObject?> {
            return arrayOfNulls(size)
        }
    }

}
