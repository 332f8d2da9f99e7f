/*
 * Makes an achievement category parcelable by hand. writeToParcel writes the category name, an
 * optional order, the title and an optional array of items, and CREATOR reads them back in that
 * same order. Each nullable non-string field is preceded by an int flag, 0 for null and 1 for
 * present, so reader and writer must keep the same field sequence.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AchievementCategory(
    val category: String?,
    val category_order: Int?,
    val title: String?,
    val items: Array<CategoryItem>?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(category)
        if (category_order == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(category_order) }
        out.writeString(title)
        if (items == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(items.size)
            items.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AchievementCategory> {
            override fun createFromParcel(p: Parcel): AchievementCategory {
                val category = p.readString()
                val orderOpt = if (p.readInt() == 0) null else p.readInt()
                val title = p.readString()
                // A present array is laid out as flag, count, then each item; two items give 1, 2,
                // item, item. The items are written with their own writeToParcel, so that layout
                // must match what CategoryItem's parcelize creator reads.
                val arr = if (p.readInt() == 0) null else Array(p.readInt()) { parcelableCreator<CategoryItem>().createFromParcel(p) }
                return AchievementCategory(category, orderOpt, title, arr)
            }
            override fun newArray(size: Int): Array<AchievementCategory?> = arrayOfNulls(size)
        }
    }
}
