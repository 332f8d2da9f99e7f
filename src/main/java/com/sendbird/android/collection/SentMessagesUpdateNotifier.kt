/*
 * Function object that reports the given messages as updated, with the message-sent event source,
 * on the collection it was built with, passing the list on without filtering.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage

internal class SentMessagesUpdateNotifier(
    private val collection: BaseMessageCollection<BaseChannel>,
    private val upsertedToSentMessages: List<BaseMessage>
) : (BaseMessageCollection<BaseChannel>) -> Unit {
    override fun invoke(target: BaseMessageCollection<BaseChannel>) {
        collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, upsertedToSentMessages)
    }
}
