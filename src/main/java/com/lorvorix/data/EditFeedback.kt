/*
 * Bundles an editable comment with optional tag strings and optional audio and video MediaFeedback
 * items, so they can be handled as one feedback edit.
 */
package com.lorvorix.data

import java.util.ArrayList

data class EditFeedback(
    var comment: String?,
    val tags: ArrayList<String>? = null,
    val audio: MediaFeedback?,
    val video: MediaFeedback? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditFeedback) return false

        if (comment != other.comment) return false
        if (tags != other.tags) return false
        if (audio != other.audio) return false
        if (video != other.video) return false

        return true
    }

    /**
     * Null members add 0, which matches equals treating two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = comment?.hashCode() ?: 0
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (audio?.hashCode() ?: 0)
        result = 31 * result + (video?.hashCode() ?: 0)
        return result
    }
}
