/*
 * Function object whose invoke ignores its argument and forwards the captured upserted-to-sent
 * messages to the collection's notifyMessagesUpdated, using the EVENT_MESSAGE_SENT source.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage

internal class FillPreviousGapUpdatedLambda(
    private val collection: BaseMessageCollection<BaseChannel>,
    private val upsertedToSentMessages: List<BaseMessage>,
) : (BaseMessageCollection<BaseChannel>) -> Unit {
    override fun invoke(it: BaseMessageCollection<BaseChannel>) = with(collection) {
        notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, upsertedToSentMessages)
    }
}
