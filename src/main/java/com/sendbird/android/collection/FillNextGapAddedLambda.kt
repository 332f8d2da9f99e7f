/*
 * Function object whose invoke ignores its argument and passes the captured messages to the
 * captured collection's notifyMessagesAdded, tagged with the MESSAGE_FILL source.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage

internal class FillNextGapAddedLambda(
    private val collection: BaseMessageCollection<BaseChannel>,
    private val localExcludedMessages: List<BaseMessage>,
) : (BaseMessageCollection<BaseChannel>) -> Unit {
    override fun invoke(it: BaseMessageCollection<BaseChannel>) = with(collection) {
        notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, localExcludedMessages)
    }
}
