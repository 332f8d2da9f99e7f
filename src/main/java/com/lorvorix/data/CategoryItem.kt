/*
 * Parcelable holder for one category's title, id, three badge image URLs and its list order, with
 * every field nullable.
 */
package com.lorvorix.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryItem(
    val title: String?,
    val uuid: String?,
    val badge_url_on: String?,
    val badge_url_off: String?,
    val badge_url_rectangle: String?,
    val list_order: Int?
) : Parcelable {
    /**
     * Spells out each property by name, in the same form the generated data-class string would
     * use.
     */
    override fun toString(): String {
        return "CategoryItem(title=$title, uuid=$uuid, badge_url_on=$badge_url_on, badge_url_off=$badge_url_off, badge_url_rectangle=$badge_url_rectangle, list_order=$list_order)"
    }
}
