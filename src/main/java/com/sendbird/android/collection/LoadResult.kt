/*
 * Holds a load's added messages as a mutable copy, so loaders can append cache-tail messages, plus
 * the messages that became sent.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage

internal class LoadResult(
    _messages: List<BaseMessage> = emptyList(),
    val upsertToSentMessages: List<BaseMessage> = emptyList(),
) {
    val messages = _messages.toMutableList()
}
