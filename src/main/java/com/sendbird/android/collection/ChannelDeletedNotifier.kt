/*
 * Function object that tells a collection handler its channel was deleted, passing the channel URL
 * and a context built from the stored event source that matches the handler's kind.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.NotificationCollectionHandler

internal class ChannelDeletedNotifier(
    private val collectionEventSource: CollectionEventSource,
    private val channelUrl: String
) : (BaseMessageCollectionHandler<BaseChannel, *, *>) -> Unit {
    override fun invoke(target: BaseMessageCollectionHandler<BaseChannel, *, *>) {
        // A handler that is neither a message collection handler nor a notification collection
        // handler matches no branch and receives nothing.
        when (target) {
            is MessageCollectionHandler -> target.onChannelDeleted(GroupChannelContext(collectionEventSource), channelUrl)
            is NotificationCollectionHandler -> target.onChannelDeleted(FeedChannelContext(collectionEventSource), channelUrl)
        }
    }
}
