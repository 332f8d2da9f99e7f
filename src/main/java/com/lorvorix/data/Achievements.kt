/*
 * Wraps an optional array of achievement categories as a Parcelable. The array is written as a
 * presence flag and a count, followed by each category's own parcel layout.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class Achievements(
    val data: Array<AchievementCategory>?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(data.size)
            data.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Achievements> {
            override fun createFromParcel(p: Parcel): Achievements {
                // The flag is read before the count; a flag of 0 means no count follows and data
                // stays null, while an empty array is still written as 1, 0.
                val arr = if (p.readInt() == 0) null else Array(p.readInt()) { AchievementCategory.CREATOR.createFromParcel(p) }
                return Achievements(arr)
            }
            override fun newArray(size: Int): Array<Achievements?> = arrayOfNulls(size)
        }
    }
}
