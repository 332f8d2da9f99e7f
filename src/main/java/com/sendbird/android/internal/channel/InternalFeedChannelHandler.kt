/*
 * Combines the public feed channel handler with the internal handler callbacks. It passes the
 * internal callbacks on to an optional delegate handler, so each of them does nothing when no
 * delegate is given.
 */
package com.sendbird.android.internal.channel

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.FeedChannelHandler
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.poll.PollVoteEvent

/**
 * A null delegate silently drops the cancel, upsert, offset, update-ack and poll-ack callbacks.
 */
internal abstract class InternalFeedChannelHandler(private val internalChannelHandler: BaseInternalChannelHandler?) : FeedChannelHandler(), BaseInternalChannelHandler {
    override fun onLocalMessageCancelled(canceledMessage: BaseMessage) {
        internalChannelHandler?.onLocalMessageCancelled(canceledMessage)
    }

    override fun onLocalMessageUpserted(upsertResult: MessageUpsertResult) {
        internalChannelHandler?.onLocalMessageUpserted(upsertResult)
    }

    /**
     * This empty hook is not forwarded to the delegate, so only a subclass that overrides it
     * reacts.
     */
    open fun onMyLastReadUpdated(channel: BaseChannel, lastRead: Long) { }

    override fun onMessageOffsetTimestampChanged(channel: BaseChannel) {
        internalChannelHandler?.onMessageOffsetTimestampChanged(channel)
    }

    override fun onMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage) {
        internalChannelHandler?.onMessageUpdateAckReceived(channel, message)
    }

    /**
     * Also an empty, non-forwarded default for subclasses.
     */
    open fun onNotificationMessageStatusUpdated(channel: BaseChannel, messages: List<BaseMessage>) {}

    override fun onPollVoteAckReceived(channel: GroupChannel, event: PollVoteEvent) {
        internalChannelHandler?.onPollVoteAckReceived(channel, event)
    }
}
