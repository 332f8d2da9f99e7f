/*
 * Pairs a device push token with its push token type.
 */
package com.sendbird.calls.internal.model

import com.sendbird.calls.internal.PushTokenType

internal data class PushData(
    val pushToken: String,
    val pushTokenType: PushTokenType
)
