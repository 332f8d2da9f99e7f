/*
 * Keeps a feed channel's cached messages in step with notification read-status changes and reports
 * each change as a message update. Construction subscribes an internal feed-channel handler under
 * a per-instance key. That handler drops events for other channels and sends last-read and status
 * events into the cache. Foreground, network-connected and refresh commands call checkChanges only
 * when the command says no web socket is in use. refreshChannelByApi fetches the channel by URL
 * and rebuilds it through the channel cache manager, and unregisterEventHandler removes the
 * handler by the same key.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.NotificationCollectionHandler
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.internal.channel.BaseInternalChannelHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.InternalFeedChannelHandler
import com.sendbird.android.internal.command.EnterForegroundCommand
import com.sendbird.android.internal.command.NetworkConnectedCommand
import com.sendbird.android.internal.command.RefreshNotificationCollectionCommand
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageManager
import com.sendbird.android.internal.network.commands.ApiRequest
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.commands.api.channel.feed.GetFeedChannelRequest
import com.sendbird.android.internal.network.commands.api.channel.group.GetGroupChannelRequest
import com.sendbird.android.internal.network.commands.api.channel.open.GetOpenChannelRequest
import com.sendbird.android.internal.stats.StatCollector
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.NotificationMessageStatus
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.poll.PollVoteEvent

internal class NotificationCollection internal constructor(
    context: SendbirdContext,
    channelManager: ChannelManager,
    messageManager: MessageManager,
    withEventDispatcher: (() -> Unit) -> Unit,
    userId: String,
    channel: FeedChannel,
    params: MessageListParams,
    initialTimestamp: Long,
    statCollector: StatCollector
) : BaseMessageCollection<FeedChannel>(
    context, channelManager, messageManager, withEventDispatcher, userId, channel, params, initialTimestamp, statCollector
) {
    /**
     * The key includes the instance's identity hash so that separate collections subscribe under
     * separate keys, and unsubscribing uses the same string.
     */
    internal val notificationCollectionGroupChannelHandlerId =
        "NOTIFICATION_COLLECTION_GROUP_CHANNEL_HANDLER_ID_${System.identityHashCode(this@NotificationCollection)}"

    /**
     * registerEventHandler is called here, after the handler id above is set, because property
     * initializers and init blocks run in declaration order; moving this block above that property
     * would subscribe with a null key.
     */
    init {
        registerEventHandler()
    }

    val feedChannel: FeedChannel
        get() = _channel

    /**
     * The getter yields null when the stored base handler is not a NotificationCollectionHandler.
     */
    var notificationCollectionHandler: NotificationCollectionHandler?
        get() = _baseChannelMessageCollectionHandler as? NotificationCollectionHandler
        set(value) {
            // A non-null handler is refused once the collection is disposed, but null is still
            // accepted, so a disposed collection can still drop its handler.
            if (value != null && isDisposed) {
                Logger.w("MessageCollectionHandler is not set because collection has been disposed")
                return
            }
            _baseChannelMessageCollectionHandler = value
        }

    @Throws(SendbirdException::class)
    override fun refreshChannelByApi(): FeedChannel {
        // Because the type is fixed to FEED, the when below always builds a GetFeedChannelRequest.
        val type = ChannelType.FEED
        val url = feedChannel.url
        if (url.isEmpty()) {
            val e = SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")
            Logger.w(e.message)
            throw e
        }
        channelManager.channelCacheManager.getChannelFromCache(url)
        val request: ApiRequest = when (type) {
            ChannelType.OPEN -> GetOpenChannelRequest(url, true)
            ChannelType.GROUP -> GetGroupChannelRequest(url, true)
            ChannelType.FEED -> GetFeedChannelRequest(url, true)
        }
        Logger.dev("fetching channel from api: $url")
        // get() blocks until the queued request finishes; a success is turned into a FeedChannel
        // through the cache manager, and a failure rethrows its exception to the caller.
        return when (val response = channelManager.requestQueue.send(request).get()) {
            is Response.Success -> {
                Logger.dev("return from remote")
                channelManager.channelCacheManager.createChannel(type, response.value, false, true) as FeedChannel
            }
            is Response.Failure -> throw response.e
        }
    }

    /**
     * Only messages that updateIfExist finds in the cache are collected and reported; messages not
     * in the cache are dropped, and no event fires if none matched.
     */
    private fun updateAllNotificationMessageStatus(messages: List<BaseMessage>) {
        Logger.d(">> updateAllNotificationMessageStatus()")
        val updatedMessages = mutableListOf<BaseMessage>()
        for (message in messages) {
            if (cachedMessages.updateIfExist(message)) {
                updatedMessages.add(message)
            }
        }

        if (updatedMessages.isNotEmpty()) {
            notifyMessagesUpdated(CollectionEventSource.EVENT_NOTIFICATION_MESSAGE_STATUS_UPDATED, updatedMessages)
        }
    }

    /**
     * takeWhile stops at the first cached message created at or after ts, so only the leading run
     * in cache order is examined; with createdAt 10, 20, 30 and ts 25, only 10 and 20 are checked,
     * and only the unread ones become read copies.
     */
    private fun updateAllNotificationMessageStatusBefore(ts: Long) {
        Logger.d(">> updateAllNotificationMessageStatusBefore(ts=$ts)")
        // Cached messages created before ts that are not yet read, as read copies
        val messagesToUpdate = cachedMessages
            .takeWhile { it.createdAt < ts }
            .mapNotNull { message ->
                if (message.notificationMessageStatus != NotificationMessageStatus.READ) {
                    // The READ status is set on a clone, not on the cached object; a null clone
                    // makes mapNotNull skip that message, and updateAllIfExist then writes the
                    // copies back.
                    BaseMessage.clone(message)?.also {
                        it.notificationMessageStatus = NotificationMessageStatus.READ
                    }
                } else {
                    null
                }
            }

        if (messagesToUpdate.isNotEmpty()) {
            cachedMessages.updateAllIfExist(messagesToUpdate)
            notifyMessagesUpdated(CollectionEventSource.EVENT_NOTIFICATION_MESSAGE_STATUS_UPDATED, messagesToUpdate)
        }
    }

    /**
     * The base class handles the command first; each of the three commands below refreshes only
     * when the command reports it is not using a web socket.
     */
    override fun handleCommand(command: Command) {
        super.handleCommand(command)
        when (command) {
            is EnterForegroundCommand -> {
                if (!command.isUsingWebSocket) {
                    refresh()
                }
            }
            is NetworkConnectedCommand -> {
                if (!command.isUsingWebSocket) {
                    refresh()
                }
            }
            is RefreshNotificationCollectionCommand -> {
                if (!command.isUsingWebSocket) {
                    refresh()
                }
            }
            else -> Unit
        }
    }

    internal fun refresh() {
        checkChanges()
    }

    override fun registerEventHandler() {
        super.registerEventHandler()
        // This handler ignores received messages, local cancel and upsert, update acks and poll
        // vote acks; it forwards offset timestamp changes to handleMessageOffsetTimestampChanged.
        channelManager.subscribeInternal(
            notificationCollectionGroupChannelHandlerId,
            object : InternalFeedChannelHandler(object : BaseInternalChannelHandler {
                override fun onLocalMessageCancelled(canceledMessage: BaseMessage) = Unit

                override fun onLocalMessageUpserted(upsertResult: MessageUpsertResult) = Unit

                override fun onMessageOffsetTimestampChanged(channel: BaseChannel) {
                    handleMessageOffsetTimestampChanged(channel)
                }

                override fun onMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage) = Unit

                override fun onPollVoteAckReceived(channel: GroupChannel, event: PollVoteEvent) = Unit
            }) {
                override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) = Unit

                override fun onMyLastReadUpdated(channel: BaseChannel, ts: Long) {
                    // Events for channels other than this collection's channel return here without
                    // touching the cache.
                    if (!isCurrentChannel(channel.url)) return
                    updateAllNotificationMessageStatusBefore(ts)
                }

                override fun onNotificationMessageStatusUpdated(channel: BaseChannel, messages: List<BaseMessage>) {
                    if (!isCurrentChannel(channel.url)) return
                    updateAllNotificationMessageStatus(messages)
                }
            })
    }

    override fun unregisterEventHandler() {
        super.unregisterEventHandler()
        Logger.dev("unregister")
        // This removes the handler by the same per-instance key that registerEventHandler used.
        channelManager.unsubscribe(isExternal = true, key = notificationCollectionGroupChannelHandlerId)
    }
}
