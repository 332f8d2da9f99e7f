/*
 * Wraps an optional CategoryItem for passing through Android Parcels. A 1 or 0 flag comes before
 * the item so the reader knows whether to read it. The item is read back through the creator that
 * parcelableCreator obtains for CategoryItem.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LatestAchievement (val item: CategoryItem?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null item writes only the flag 0, with nothing after it.
        if(item!=null) {
            parcel.writeInt(1)
            item.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<LatestAchievement> {
        override fun createFromParcel(parcel: Parcel): LatestAchievement {
            return LatestAchievement(
                if (parcel.readInt()!=0) parcelableCreator<CategoryItem>().createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<LatestAchievement?> {
            return arrayOfNulls(size)
        }
    }
}
