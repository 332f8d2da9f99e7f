/*
 * Lists the review states with their wire strings. from matches a string without regard to case
 * and returns null when nothing matches.
 */
package com.sendbird.android.message

enum class MessageReviewStatus(
    val value: String
) {
    IN_REVIEW("in_review"),
    APPROVED("approved");

    companion object {
        internal fun from(string: String?): MessageReviewStatus? {
            return values().find { it.value.equals(other = string, ignoreCase = true) }
        }
    }
}
