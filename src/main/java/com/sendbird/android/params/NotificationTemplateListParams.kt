/*
 * Mutable template list options: forward order, no keys and a limit of 20 by default, with copy
 * able to override any subset.
 */
package com.sendbird.android.params

internal class NotificationTemplateListParams {
    var reverse: Boolean = false
    var keys: List<String>? = null
    var limit: Int = 20

    fun copy(
        reverse: Boolean = this.reverse,
        keys: List<String>? = this.keys,
        limit: Int = this.limit
    ): NotificationTemplateListParams {
        return NotificationTemplateListParams().also {
            it.reverse = reverse
            // toList gives the copy its own key list.
            it.keys = keys?.toList()
            it.limit = limit
        }
    }
}
