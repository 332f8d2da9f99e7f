/*
 * Maps push session key topic strings to enum constants; from matches them case-insensitively, so
 * "DELIVERY_RECEIPT" gives DELIVERY_RECEIPT, and returns null for unknown strings.
 */
package com.sendbird.android.internal.push

internal enum class PushSessionKeyTopic(internal val value: String) {
    DELIVERY_RECEIPT("delivery_receipt"), PUSH_ACKNOWLEDGEMENT("push_acknowledgement");

    companion object {
        fun from(value: String): PushSessionKeyTopic? {
            for (topic in values()) {
                if (topic.value.equals(value, ignoreCase = true)) {
                    return topic
                }
            }
            return null
        }
    }
}
