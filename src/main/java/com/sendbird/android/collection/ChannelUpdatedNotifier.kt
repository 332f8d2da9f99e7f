/*
 * Function object that forwards a channel update to a collection handler, wrapping the stored
 * event source in a context of the kind that handler expects.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.NotificationCollectionHandler

internal class ChannelUpdatedNotifier(
    private val channel: BaseChannel,
    private val collectionEventSource: CollectionEventSource
) : (BaseMessageCollectionHandler<BaseChannel, *, *>) -> Unit {
    override fun invoke(target: BaseMessageCollectionHandler<BaseChannel, *, *>) {
        // The handler type and the channel type must agree: a message handler only hears about
        // group channels and a notification handler only about feed channels, so any other pairing
        // is dropped without a call.
        when (target) {
            is MessageCollectionHandler -> if (channel is GroupChannel) target.onChannelUpdated(
                GroupChannelContext(collectionEventSource), channel
            )
            is NotificationCollectionHandler -> {
                if (channel is FeedChannel) target.onChannelUpdated(
                    FeedChannelContext(collectionEventSource),
                    channel
                )
            }
        }
    }
}
