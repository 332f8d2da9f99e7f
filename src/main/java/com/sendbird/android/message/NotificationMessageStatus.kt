/*
 * Lists the notification delivery states. from matches without regard to case, and an unknown
 * value such as "delivered" falls back to SENT.
 */
package com.sendbird.android.message

enum class NotificationMessageStatus(
    val value: String
) {
    NONE("NONE"),
    SENT("SENT"),
    READ("READ");

    companion object {
        internal fun from(value: String): NotificationMessageStatus {
            return values().firstOrNull { it.value.equals(other = value, ignoreCase = true) } ?: SENT
        }
    }
}
