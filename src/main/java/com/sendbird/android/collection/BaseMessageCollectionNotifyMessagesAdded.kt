/*
 * Delivers an added-messages notice to whichever collection handler it is given. A
 * MessageCollectionHandler gets a MessageContext, with the sending status taken from the first
 * message, but only for a GroupChannel. A NotificationCollectionHandler gets a
 * NotificationContext, only for a FeedChannel. Any other handler and channel pairing is ignored.
 * Because it reads messages[0], the list must not be empty when a message handler meets a group
 * channel.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.NotificationCollectionHandler
import com.sendbird.android.message.BaseMessage

internal class BaseMessageCollectionNotifyMessagesAdded(
    private val channel: BaseChannel,
    private val collectionEventSource: CollectionEventSource,
    private val messages: List<BaseMessage>,
) : (BaseMessageCollectionHandler<BaseChannel, *, *>) -> Unit {
    override fun invoke(it: BaseMessageCollectionHandler<BaseChannel, *, *>) {
        if (it is MessageCollectionHandler) {
            if (channel is GroupChannel) {
                it.onMessagesAdded(
                    MessageContext(
                        collectionEventSource = collectionEventSource,
                        sendingStatus = messages[0].sendingStatus,
                    ),
                    channel,
                    messages,
                )
            }
        } else if (it is NotificationCollectionHandler) {
            if (channel is FeedChannel) {
                it.onMessagesAdded(
                    NotificationContext(collectionEventSource = collectionEventSource),
                    channel,
                    messages,
                )
            }
        }
    }
}
