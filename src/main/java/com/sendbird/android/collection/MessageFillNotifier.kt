/*
 * Function object that reports the given messages as added to the collection it was built with,
 * tagged with the message-fill event source, and passes the list on unchanged.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage

internal class MessageFillNotifier(
    private val collection: BaseMessageCollection<BaseChannel>,
    private val localExcludedMessages: List<BaseMessage>
) : (BaseMessageCollection<BaseChannel>) -> Unit {
    override fun invoke(target: BaseMessageCollection<BaseChannel>) {
        collection.notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, localExcludedMessages)
    }
}
