/*
 * Function object whose invoke ignores its argument and passes the single captured child message
 * to the captured collection's notifyMessagesAdded under LOCAL_MESSAGE_PENDING_CREATED.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage

internal class ApplyParentMessageAndNotifyLambda(
    private val collection: BaseMessageCollection<BaseChannel>,
    private val childMessage: BaseMessage,
) : (BaseMessageCollection<BaseChannel>) -> Unit {
    override fun invoke(it: BaseMessageCollection<BaseChannel>) = with(collection) {
        notifyMessagesAdded(CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED, listOf(childMessage))
    }
}
