/*
 * Predicate that is true for messages whose parentMessageId equals the given parent message's
 * messageId.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage

internal class BaseMessageCollectionUpdateParentMessageInChildMessages(
    private val parentMessage: BaseMessage,
) : (BaseMessage) -> Boolean {
    override fun invoke(it: BaseMessage): Boolean {
        return it.parentMessageId == parentMessage.messageId
    }
}
