/*
 * Listens for group channel events on behalf of one message collection and turns reaction and
 * thread-info changes into message-updated notifications. An event is dropped unless the
 * collection is live and shows the same channel URL. The target message is then looked up in the
 * collection's cache and changed in place, and the change is reported only if it took effect.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.channel.InternalGroupChannelHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.message.ThreadInfoUpdateEvent

internal class GroupChannelEventHandler(
    private val collection: BaseMessageCollection<BaseChannel>
) : InternalGroupChannelHandler(null) {
    /**
     * Received messages produce no action through this handler.
     */
    override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {}

    override fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) {
        if (!collection.isLive) return
        if (!collection.isCurrentChannel(channel.url)) return

        val message = collection.cachedMessages[reactionEvent.messageId]
        // A message missing from the cache, or an event the message reports as not applied, yields
        // no notification.
        if (message != null && message.applyReactionEvent(reactionEvent)) {
            collection.onMessagesUpdated(CollectionEventSource.EVENT_REACTION_UPDATED, channel, listOf(message))
        }
    }

    override fun onThreadInfoUpdated(channel: BaseChannel, threadInfoUpdateEvent: ThreadInfoUpdateEvent) {
        if (!collection.isLive) return
        if (!collection.isCurrentChannel(channel.url)) return

        val message = collection.cachedMessages[threadInfoUpdateEvent.targetMessageId]
        if (message != null && message.applyThreadInfoUpdateEvent(threadInfoUpdateEvent)) {
            collection.onMessagesUpdated(CollectionEventSource.EVENT_THREAD_INFO_UPDATED, channel, listOf(message))
        }
    }
}
