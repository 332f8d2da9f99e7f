/*
 * Function object run with a group channel that trims the collection's cache using the channel's
 * messageOffsetTimestamp and reports the result as deletions.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.log.Logger

internal class HandleMessageOffsetTimestampChangedLambda(
    private val collection: BaseMessageCollection<BaseChannel>,
) : (GroupChannel) -> Unit {
    override fun invoke(groupChannel: GroupChannel) = with(collection) {
        Logger.d("onMessageOffsetTimestampChanged. offset: ${groupChannel.messageOffsetTimestamp}")
        // Whatever list removeAllBefore returns goes to notifyMessagesDeleted under
        // EVENT_CHANNEL_CHANGED, with no check that skips an empty list.
        cachedMessages.removeAllBefore(groupChannel.messageOffsetTimestamp).let { removedMessages ->
            notifyMessagesDeleted(CollectionEventSource.EVENT_CHANNEL_CHANGED, removedMessages)
        }
    }
}
