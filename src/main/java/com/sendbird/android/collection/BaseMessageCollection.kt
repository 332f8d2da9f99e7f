/*
 * Keeps an ordered in-memory window of one channel's succeeded messages. The window is filled
 * first from the local cache and then from the server, paged outward by loadPrevious and loadNext,
 * and kept current by live events, local send-state changes and changelogs. cachedMessages is the
 * shared window; oldestSyncedTs and latestSyncedTs bound the stretch treated as matching the
 * server, and _hasPrevious and _hasNext say whether pages lie beyond it. Work runs on four
 * single-thread executors, and results reach the handler through the notify methods. initialize
 * must run once before paging, and cleanUp shuts every executor down.
 */
package com.sendbird.android.collection

import android.util.Log
import com.sendbird.android.SortOrder
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.handler.RemoveFailedMessagesHandler
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.internal.caching.sync.MessageSyncLoopParams
import com.sendbird.android.internal.caching.sync.MessageSyncParams
import com.sendbird.android.internal.caching.sync.MessageSyncTargetTsParams
import com.sendbird.android.internal.caching.sync.MessageSyncTrigger
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.InternalGroupChannelHandler
import com.sendbird.android.internal.channel.MutedInfoResult
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.LoadSource
import com.sendbird.android.internal.message.MessageManager
import com.sendbird.android.internal.message.MessageRepository
import com.sendbird.android.internal.message.SortedMessageList
import com.sendbird.android.internal.network.commands.ApiRequest
import com.sendbird.android.internal.network.commands.api.channel.feed.GetFeedChannelRequest
import com.sendbird.android.internal.network.commands.api.channel.group.GetGroupChannelRequest
import com.sendbird.android.internal.network.commands.api.channel.open.GetOpenChannelRequest
import com.sendbird.android.internal.stats.LocalCacheEvent
import com.sendbird.android.internal.stats.LocalCacheEventMeasuredOn
import com.sendbird.android.internal.stats.LocalCacheEventStat
import com.sendbird.android.internal.stats.LocalCacheStat
import com.sendbird.android.internal.stats.StatCollector
import com.sendbird.android.internal.utils.AtomicLongEx
import com.sendbird.android.internal.utils.CancelableExecutorService
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.TimeoutScheduler
import com.sendbird.android.internal.utils.filterMapToSentMessages
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.internal.utils.submitIfEnabled
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.ReplyType
import com.sendbird.android.params.GapCheckParams
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.params.common.MessagePayloadFilter
import com.sendbird.android.user.MutedState
import com.sendbird.android.user.RestrictionInfo
import java.util.Collections
import java.util.Comparator
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max
import kotlin.math.min

/**
 * Builds oldest..latest from the two ends of a sorted collection. For an empty collection this is
 * Long.MAX_VALUE..0, an empty range that contains no timestamp.
 */
private fun tsRangeIfSorted(collection: Collection<BaseMessage>): LongRange {
    return getOldestTsIfSorted(collection)..getLatestTsIfSorted(collection)
}

/**
 * Reads only the first and last elements, so the result is right only when the collection is
 * sorted by createdAt. Taking the larger of the two ends makes it work for both ascending and
 * descending order. An empty collection yields 0.
 */
internal fun getLatestTsIfSorted(collection: Collection<BaseMessage>): Long {
    Logger.dev("getLatestTs(). size: ${collection.size}")
    if (collection.isEmpty()) return 0L

    val pair = collection.run { Pair(first(), last()) }
    Logger.dev("getLatestTs(). firstMessage: [${pair.first.messageId}/${pair.first.createdAt}], lastMessage: [${pair.second.messageId}/${pair.second.createdAt}]")
    return max(
        pair.first.createdAt,
        pair.second.createdAt,
    )
}

/**
 * Counterpart of getLatestTsIfSorted: the smaller createdAt of the two ends, or Long.MAX_VALUE
 * when empty, so an empty collection never looks older than anything.
 */
internal fun getOldestTsIfSorted(collection: Collection<BaseMessage>): Long {
    Logger.dev("getOldestTs(). size: ${collection.size}")
    if (collection.isEmpty()) return Long.MAX_VALUE

    val pair = collection.run { Pair(first(), last()) }
    Logger.dev("getOldest(). firstMessage: [${pair.first.messageId}/${pair.first.createdAt}], lastMessage: [${pair.second.messageId}/${pair.second.createdAt}]")
    return min(
        pair.first.createdAt,
        pair.second.createdAt,
    )
}

// More messages are needed when the list is full and endTs lies outside its timestamp range.
internal fun shouldFillMore(
    list: List<BaseMessage>,
    requestLimit: Int = 100,
    endTs: Long,
): Boolean {
    Logger.dev("BaseMessageCollection::shouldFillMore(). list size=${list.size}, requestLimit: $requestLimit, endTs=$endTs")

    // A batch shorter than requestLimit means the source ran dry before filling it, so no further
    // round is requested.
    if (list.size < requestLimit) return false

    // Example: 100 messages from ts 1000 to 5000 with endTs 7000 gives true, because the target
    // still lies beyond the batch. With endTs 3000 the batch already covers it and the result is
    // false.
    val range = list.run { tsRangeIfSorted(this) }
    return !(endTs in range)
}


/**
 * Sealed base for collections over a channel of type T; subclasses supply refreshChannelByApi. The
 * fields below are read and written both from handler callbacks and from several executor threads.
 */
sealed class BaseMessageCollection<T : BaseChannel>(
    context: SendbirdContext,
    manager: ChannelManager,
    private val messageManager: MessageManager,
    eventDispatcher: (Any?) -> Unit,
    instanceId: String,
    internal var _channel: T,
    internal val params: MessageListParams,
    val startingPoint: Long,
    private val statCollector: StatCollector,
) : BaseCollection(context, manager, eventDispatcher, instanceId) {

    /**
     * Receiver of all collection callbacks. cleanUp sets it to null, after which notify calls
     * reach nobody and notifyCacheUpsertResults returns at once.
     */
    internal var _baseChannelMessageCollectionHandler: BaseMessageCollectionHandler<T, *, *>? = null
    /**
     * Set when a false _hasPrevious came from the local cache or from a failed initial api load,
     * so it may be wrong. loadPrevious then still runs and asks confirmHasPrevious to verify it
     * with a one-message server query, which clears this flag on success.
     */
    private var isUnsafeHasPrevious: Boolean = false
    /**
     * Changelog token passed to requestMessageChangeLogs through a lambda, so each request reads
     * the current value. It is replaced after each successful changelog response and cleared by
     * the token data source's invalidateToken.
     */
    internal var lastSyncedToken: String? = null

    /**
     * Newest message known for the whole channel, which can lie beyond the window. It only moves
     * forward in createdAt (see updateChannelLatestMessage), and confirmHasNext uses it to tell
     * when the window has reached the channel's end.
     */
    @Volatile
    private var latestMessage: BaseMessage? = null
    @Volatile
    private var messageCollectionInitPolicy: MessageCollectionInitPolicy? = null
    /**
     * At most one pending unmute check; createTimeoutScheduler stops the previous one before
     * storing a new one.
     */
    internal var timeoutScheduler: TimeoutScheduler? = null
        private set

    /**
     * Random per-instance id sent with every local-cache event stat, so the stats of one
     * collection can be grouped.
     */
    private val collectionId: String = UUID.randomUUID().toString()
    private val className: String by lazy { javaClass.simpleName }
    internal val repository = MessageRepository(context, _channel, params, manager, messageManager)

    /**
     * When true, messages merged from live events or sends also push latestSyncedTs forward. Gap
     * checks and fills set it when they finish. onAuthenticating clears it, so events arriving
     * during reconnection cannot widen the synced range over a gap that has not been checked yet.
     */
    private val concatEventMessageTs = AtomicBoolean()
    /**
     * Shared window, ordered newest first when params.reverse is set, which matches the comparator
     * below.
     */
    internal val cachedMessages = SortedMessageList(sortOrder = if (params.reverse) SortOrder.DESC else SortOrder.ASC)
    /**
     * Each executor is single-threaded, so tasks of one kind run strictly in submission order.
     * Initialization, paging and checks share worker, while the two gap fills and huge-gap
     * detection run on their own threads and do not hold up paging.
     */
    internal val worker = CancelableExecutorService.newSingleThreadExecutor(name = "mc-w")
    private val fillNextGapWorker = CancelableExecutorService.newSingleThreadExecutor(name = "mc-ngap")
    private val fillPreviousGapWorker = CancelableExecutorService.newSingleThreadExecutor(name = "mc-pgap")
    private val hugeGapDetectWorker = CancelableExecutorService.newSingleThreadExecutor(name = "mc-hgap")

    /**
     * A starting point of Long.MAX_VALUE means the window starts at the newest message, so nothing
     * newer is expected.
     */
    @Volatile
    private var _hasNext: Boolean = startingPoint != Long.MAX_VALUE
    @Volatile
    private var _hasPrevious: Boolean = true

    /**
     * A startingPoint of 0 leaves nothing synced yet, marked by Long.MAX_VALUE. Any other value,
     * say 5000, seeds both synced bounds at 5000, a zero-width synced range around the start.
     */
    private val oldestSyncedTs = AtomicLongEx(Long.MAX_VALUE).apply {
        set(if (startingPoint == 0L) Long.MAX_VALUE else startingPoint)
    }
    /**
     * A Long.MAX_VALUE start leaves this at 0. With oldestSyncedTs then also at Long.MAX_VALUE,
     * the synced range starts empty.
     */
    private val latestSyncedTs = AtomicLongEx(0L).apply {
        set(if (startingPoint != Long.MAX_VALUE) startingPoint else 0L)
    }

    /**
     * Receives local send-state and channel-level notices and forwards each to the matching handle
     * method below.
     */
    internal val internalGroupChannelHandler: InternalGroupChannelHandler = object : InternalGroupChannelHandler {
        override fun onLocalMessageUpserted(upsertResult: MessageUpsertResult) {
            handleLocalMessageUpserted(upsertResult)
        }

        override fun onLocalMessageCancelled(canceledMessage: BaseMessage) {
            handleLocalMessageCancelled(canceledMessage)
        }

        override fun onMessageOffsetTimestampChanged(channel: BaseChannel) {
            handleMessageOffsetTimestampChanged(channel)
        }

        override fun onMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage) {
            handleMessageUpdateAckReceived(channel, message)
        }
    }

    /**
     * Runs on worker, so it precedes any initialize work queued later. With local cache on, a back
     * sync from startingPoint starts when the channel has no cached chunk or the start is newer
     * than the chunk's latestTs, so the cache grows toward the requested point. It then stamps the
     * collection's last access and, while _hasNext holds, fetches the channel's newest message
     * into latestMessage.
     */
    init {
        collectionLifecycle = CollectionLifecycle.CREATED
        worker.submitIfEnabled {
            if (context.useLocalCache) {
                val messageChunk = channelFromCache<BaseChannel>()?.eitherGroupOrFeed { it.messageChunk }
                Logger.d("startingPoint: $startingPoint, messageChunk: $messageChunk")
                if (messageChunk == null || startingPoint > messageChunk.latestTs) {
                    runBackSync(MessageSyncLoopParams(_channel, MessageSyncTrigger.CONSTRUCTOR, startingPoint))
                }
            }

            manager.channelCacheManager.updateMessageCollectionLastAccessedAt(_channel.url)
            updateChannelLatestMessage(null)
        }
    }

    /**
     * Orders by createdAt only, so messages with equal timestamps compare as 0. The sign flips
     * under params.reverse to match cachedMessages. Used to sort the failed and pending lists.
     */
    val comparator = Comparator { o1: BaseMessage, o2: BaseMessage ->
        val compareResult = when {
            o1.createdAt < o2.createdAt -> -1
            o1.createdAt == o2.createdAt -> 0
            else -> 1
        }
        if (params.reverse) -compareResult else compareResult
    }

    /**
     * Returns false until the cache phase of initialize has finished, whatever _hasNext holds.
     */
    fun getHasNext(): Boolean = if (!collectionLifecycle.initializeCache()) {
        Logger.w("Collection is not initialized.")
        false
    } else {
        _hasNext
    }

    fun getHasPrevious(): Boolean = if (!collectionLifecycle.initializeCache()) {
        Logger.w("Collection is not initialized.")
        false
    } else {
        _hasPrevious
    }

    /**
     * Read fresh from the channel cache on each access, limited to messages matching params and
     * sorted by comparator. Unlike succeededMessages, it is available as soon as initialize has
     * started.
     */
    val failedMessages: List<BaseMessage>
        get() {
            if (!collectionLifecycle.initializeStarted()) {
                Logger.w("Collection is not initialized.")
                return emptyList()
            }

            return channelManager.channelCacheManager.loadFailedMessages(_channel)
                .filter { params.belongsTo(it) }
                .sortedWith(comparator)
        }

    val pendingMessages: List<BaseMessage>
        get() {
            if (!collectionLifecycle.initializeStarted()) {
                Logger.w("Collection is not initialized.")
                return emptyList()
            }

            return channelManager.channelCacheManager.loadPendingMessages(_channel)
                .filter { params.belongsTo(it) }
                .sortedWith(comparator)
        }

    /**
     * Returns a copy of the window, so the caller cannot change cachedMessages through it.
     */
    val succeededMessages: List<BaseMessage>
        get() {
            if (!collectionLifecycle.initializeCache()) {
                Logger.w("Collection is not initialized.")
                return emptyList()
            }

            return cachedMessages.copyToList()
        }

    /**
     * cleanUp(false) also schedules the post-dispose chunk extension.
     */
    override fun dispose() {
        Logger.i(">> $className::dispose()")
        cleanUp(false)
    }

    override fun onChannelsUpdated(collectionEventSource: CollectionEventSource, channels: List<BaseChannel>) {
        Logger.d(">> $className::onChannelsUpdated() source=$collectionEventSource")
        // Only the presence of this collection's URL matters; one notification is sent however
        // many channels match.
        if (channels.firstOrNull { isCurrentChannel(it.url) } != null) {
            notifyChannelUpdated(collectionEventSource)
        }
    }

    override fun onChannelUpdated(collectionEventSource: CollectionEventSource, channel: BaseChannel) {
        Logger.d(">> $className::onChannelUpdated() source=$collectionEventSource")
        if (isCurrentChannel(channel.url)) {
            notifyChannelUpdated(collectionEventSource)
        }
    }

    override fun onChannelDeleted(collectionEventSource: CollectionEventSource, channelUrl: String, channelType: ChannelType) {
        Logger.d(">> $className::onChannelDeleted() source=$collectionEventSource")
        if (isCurrentChannel(channelUrl)) {
            // Stops the pending unmute check, which would otherwise act on the deleted channel
            // after the delete notice.
            stopTimeoutScheduler()
            notifyChannelDeleted(collectionEventSource, channelUrl)
        }
    }

    override fun onChannelDeleted(collectionEventSource: CollectionEventSource, channel: BaseChannel) {
        onChannelDeleted(collectionEventSource, channel.url, channel.channelType)
    }

    override fun onAuthenticated() {
        Logger.i(">> BaseMessageCollection::onAuthenticated()")

        // After authentication, fetches changelogs and checks for gaps between the window and the
        // server.
        checkChanges()
    }

    override fun onDisconnected(logout: Boolean) {
        Logger.i(">> BaseMessageCollection::onDisconnected(), logout: $logout")

        stopTimeoutScheduler()
    }

    override fun onCurrentUserMuteChanged(info: RestrictionInfo?) {
        Logger.d("onCurrentUserMuteChanged. restrictionInfo: $info")

        // Only a positive remaining duration arms the unmute check; a null info or a zero duration
        // cancels any pending one.
        if (info != null && info.remainingDuration > 0) {
            createTimeoutScheduler(info.remainingDuration, TimeoutScheduler.TimeoutEventHandler {
                checkMutedInfo(MutedState.UNMUTED)
            })
        } else {
            stopTimeoutScheduler()
        }
    }

    override fun onAuthenticating(fromReconnect: Boolean) {
        Logger.i(">> BaseMessageCollection::onAuthenticating(), fromReconnect$fromReconnect")
        // Events arriving during reconnection must not stretch latestSyncedTs until the next gap
        // check has run.
        concatEventMessageTs.set(false)
    }

    override fun onMessageAdded(collectionEventSource: CollectionEventSource, channel: BaseChannel, message: BaseMessage) {
        Logger.i(">> $className::onMessageAdded($collectionEventSource, ${channel.url}, ${message.summarizedToString()}). currentChannel: ${_channel.url}, hasNext: $_hasNext")
        if (isCurrentChannel(channel.url)) {
            // With no newer pages the window already ends at the channel's newest message, so the
            // new message is merged and reported. Otherwise it lies outside the window, and only
            // latestMessage is advanced, on worker, for later confirmHasNext checks.
            if (!_hasNext) {
                upsertMessagesToCache(collectionEventSource, listOf(message)).run {
                    // The first added message's createdAt advances latestSyncedTs only while event
                    // timestamps may be concatenated.
                    if (addedMessages.isNotEmpty() && concatEventMessageTs.get()) {
                        latestSyncedTs.setIfBigger(addedMessages[0].createdAt)
                    }
                    notifyCacheUpsertResults(this)
                }
            } else {
                worker.submitIfEnabled {
                    updateChannelLatestMessage(message)
                }
            }
        }
    }

    override fun onMessagesUpdated(collectionEventSource: CollectionEventSource, channel: BaseChannel, messages: List<BaseMessage>) {
        Logger.d(">> $className::onMessageUpdated($collectionEventSource, ${channel.url}, ${messages.map { it.summarizedToString() }}). currentChannel: ${_channel.url}")
        if (isCurrentChannel(channel.url)) {
            upsertMessagesToCache(collectionEventSource, messages).run {
                notifyCacheUpsertResults(this)
            }
        }
    }

    override fun onMessageDeleted(collectionEventSource: CollectionEventSource, channel: BaseChannel, msgId: Long) {
        Logger.d(">> $className::onMessageDeleted($collectionEventSource, ${channel.url}, $msgId). currentChannel: ${_channel.url}")
        if (isCurrentChannel(channel.url)) {
            // removeByMessageId returns the removed message or null, so nothing is reported for an
            // id that is not in the window.
            cachedMessages.removeByMessageId(msgId)?.run {
                notifyMessagesDeleted(collectionEventSource, listOf(this))
            }
        }
    }

    /**
     * Hides every window message created at or before the group or feed channel's
     * messageOffsetTimestamp. With an offset of 1000, messages at 900 and 1000 are removed and
     * reported as deleted, while one at 1001 stays. Other channel types are ignored.
     */
    fun handleMessageOffsetTimestampChanged(channel: BaseChannel) {
        if (!isCurrentChannel(channel.url)) return
        channel.eitherGroupOrFeed { groupChannel ->
            val offset = groupChannel.messageOffsetTimestamp
            val deletedMessages = cachedMessages.filter { it.createdAt <= offset }
            cachedMessages.removeAllIfExist(deletedMessages)
            notifyMessagesDeleted(CollectionEventSource.EVENT_CHANNEL_CHANGED, deletedMessages)
        }
    }

    /**
     * A server acknowledgment of an update is applied as an ordinary update event.
     */
    fun handleMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage) {
        if (!isCurrentChannel(channel.url)) return

        onMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_UPDATED, channel, listOf(message))
    }

    /**
     * Routes a local pending, failed, resent, sent or translated state change to the handler. It
     * works on the message returned by BaseMessage.clone. It stops if that is null, if the message
     * is for another channel, if nothing changed, or if params would not list the message.
     */
    internal fun handleLocalMessageUpserted(upsertResult: MessageUpsertResult) {
        Logger.d("onLocalMessageUpserted($upsertResult)")
        val upsertedMessage = BaseMessage.clone(upsertResult.upsertedMessage) ?: return
        val deletedMessage = upsertResult.deletedMessage

        if (!isCurrentChannel(upsertedMessage.channelUrl)) {
            Logger.d("doesn't belong to current channel. current: ${_channel.url}, upserted channel: ${upsertedMessage.channelUrl}")
            return
        }

        if (upsertResult.type == MessageUpsertResult.UpsertType.NOTHING) {
            Logger.dev("result type NOTHING")
            return
        }

        if (!params.belongsTo(upsertedMessage)) {
            Logger.d("message(${upsertedMessage.summarizedToString()}) doesn't belong to param")
            return
        }

        when (upsertResult.type) {
            MessageUpsertResult.UpsertType.PENDING_CREATED -> {
                // A reply needs its parent attached first, which may need a database read, so it
                // is announced from worker by applyParentMessageAndNotify.
                if (upsertedMessage.parentMessageId > 0) {
                    applyParentMessageAndNotify(upsertedMessage)
                } else {
                    notifyMessagesAdded(CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED, listOf(upsertedMessage))
                }
            }

            MessageUpsertResult.UpsertType.PENDING_TO_FAILED -> {
                // Reported only when the upsert result carries a deletedMessage.
                if (deletedMessage != null) {
                    notifyMessagesUpdated(CollectionEventSource.LOCAL_MESSAGE_FAILED, listOf(upsertedMessage))
                }
            }

            MessageUpsertResult.UpsertType.FAILED_TO_PENDING -> {
                notifyMessagesUpdated(CollectionEventSource.LOCAL_MESSAGE_RESEND_STARTED, listOf(upsertedMessage))
            }

            MessageUpsertResult.UpsertType.PENDING_TO_SUCCEEDED,
            MessageUpsertResult.UpsertType.FAILED_TO_SUCCEEDED -> {
                // With no newer pages, the sent message belongs at the end of the window. It is
                // inserted and reported as updated, since its pending copy was already announced
                // as added through PENDING_CREATED.
                if (!_hasNext) {
                    val insertedMessages = cachedMessages.insertAllIfNotExist(listOf(upsertedMessage))
                    if (insertedMessages.isNotEmpty()) {
                        if (concatEventMessageTs.get()) {
                            latestSyncedTs.setIfBigger(insertedMessages[0].createdAt)
                        }
                        notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, insertedMessages)
                    }
                } else {
                    // Otherwise the window does not reach the newest messages, so the sent message
                    // is not shown: its replaced copy is reported as deleted and latestMessage is
                    // advanced instead.
                    if (deletedMessage != null) {
                        worker.submitIfEnabled {
                            updateChannelLatestMessage(upsertedMessage)
                        }
                        notifyMessagesDeleted(CollectionEventSource.EVENT_MESSAGE_SENT, listOf(deletedMessage))
                    }
                }
            }

            MessageUpsertResult.UpsertType.TRANSLATED_UPDATED -> {
                // Translations only touch messages already in the window; others are ignored.
                if (cachedMessages.updateIfExist(upsertedMessage)) {
                    notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_UPDATED, listOf(upsertedMessage))
                }
            }

            else -> {}
        }

        when (upsertResult.type) {
            MessageUpsertResult.UpsertType.PENDING_CREATED,
            MessageUpsertResult.UpsertType.PENDING_TO_SUCCEEDED -> refreshPendingLiveData()

            MessageUpsertResult.UpsertType.PENDING_TO_FAILED,
            MessageUpsertResult.UpsertType.FAILED_TO_PENDING -> {
                refreshPendingLiveData()
                refreshFailedLiveData()
            }

            MessageUpsertResult.UpsertType.FAILED_TO_SUCCEEDED -> refreshFailedLiveData()

            else -> {}
        }
    }

    /**
     * Reported as an update with LOCAL_MESSAGE_CANCELED; the message is not removed from the
     * window here.
     */
    fun handleLocalMessageCancelled(canceledMessage: BaseMessage) {
        if (!isCurrentChannel(canceledMessage.channelUrl)) {
            return
        }
        notifyMessagesUpdated(CollectionEventSource.LOCAL_MESSAGE_CANCELED, listOf(canceledMessage))

        refreshPendingLiveData()
    }

    private fun notifyHugeGapDetected() {
        // Dropped once the collection is no longer live.
        if (!isLive) {
            return
        }
        _baseChannelMessageCollectionHandler.runOnThreadOption {
            it.onHugeGapDetected()
        }
    }

    /**
     * Asks the server for the current user's muted info on worker, for group channels only. When
     * MUTED is expected, it re-arms the timer with the server's remaining duration while the user
     * is still muted. When UNMUTED is expected, a failed query or a not-muted answer marks the
     * user unmuted in the channel and stores the channel in the cache. It then notifies a channel
     * update if the context is active.
     */
    private fun checkMutedInfo(expectedMutedState: MutedState) {
        Logger.d("checkMuted. expectedMutedState: $expectedMutedState")
        val channel = _channel
        if (channel !is GroupChannel) return

        worker.submitIfEnabled {
            val groupChannel = channelFromCache<GroupChannel>() ?: return@submitIfEnabled
            var result: MutedInfoResult? = null
            try {
                result = groupChannel.getMyMutedInfoBlocking()
            } catch (e: SendbirdException) {
                Logger.dev(e)
            }
            Logger.dev("mutedResult: $result, isActive: ${context.isActive}")
            if (expectedMutedState == MutedState.MUTED) {
                if (result != null && result.isMuted && result.remainingDuration > 0L) {
                    createTimeoutScheduler(result.remainingDuration, TimeoutScheduler.TimeoutEventHandler {
                        checkMutedInfo(MutedState.UNMUTED)
                    })
                }
            } else if (result == null || !result.isMuted) {
                context.currentUser?.let { channel.updateMutedState(it, false) }
                channelManager.channelCacheManager.upsertChannel(groupChannel, true)
                if (context.isActive) {
                    notifyChannelUpdated(CollectionEventSource.EVENT_USER_UNMUTED)
                }
            }
            Unit
        }
    }

    /**
     * Synchronized, so two calls cannot both pass the lifecycle checks. A disposed or already
     * started collection gets the error on both callbacks. Otherwise it records the policy, moves
     * to INITIALIZE_STARTED, logs a stat and queues two phases on worker. The cache phase always
     * answers onCacheResult before the api phase answers onApiResult, and each phase reports its
     * own error.
     */
    @Synchronized
    fun initialize(initPolicy: MessageCollectionInitPolicy, handler: MessageCollectionInitHandler?) {
        Logger.d(">> $className::init(), startingPoint=$startingPoint")
        if (isDisposed) {
            handler.runOnThreadOption {
                val e = SendbirdException("Collection has been disposed.", 800600)
                it.onCacheResult(null, e)
                it.onApiResult(null, e)
            }
            return
        }

        if (collectionLifecycle.initializeStarted()) {
            handler.runOnThreadOption {
                val e = SendbirdException("$className has already been initialized.", 800100)
                it.onCacheResult(null, e)
                it.onApiResult(null, e)
            }
            return
        }

        messageCollectionInitPolicy = initPolicy
        collectionLifecycle = CollectionLifecycle.INITIALIZE_STARTED
        statCollector.append(LocalCacheStat(
            usingLocalCache = context.useLocalCache,
            collectionInterfaceStat = LocalCacheStat.CollectionInterfaceStat(
                type = initPolicy,
                isAccessed = true
            )
        ))

        worker.submitIfEnabled {
            // Repeats the check on worker in case the cache phase has already run for this
            // collection.
            if (collectionLifecycle.initializeCache()) {
                handler.runOnThreadOption {
                    val e = SendbirdException("$className has already been initialized.", 800100)
                    it.onCacheResult(null, e)
                    it.onApiResult(null, e)
                }
                return@submitIfEnabled
            }

            // Flags and window are reset before loading, so both phases start from the
            // constructor's assumptions.
            val startingPoint = startingPoint
            _hasPrevious = true
            _hasNext = startingPoint != Long.MAX_VALUE
            cachedMessages.clear()

            // first phase: load from the local cache
            val cacheException = AtomicReference<SendbirdException>()
            var cachedList: List<BaseMessage> = emptyList()
            try {
                if (isDisposed) {
                    throw SendbirdException("Collection has been disposed.", 800600)
                }
                cachedList = repository.loadPreviousAndNextFromCache(startingPoint)
                Logger.dev("initialize::cachedList size: ${cachedList.size}")
                cachedMessages.addAll(cachedList)
            } catch (e: Exception) {
                Logger.w(e)
                cacheException.set(SendbirdException(e))
            } finally {
                // Runs even when the cache load fails, so the lifecycle always reaches
                // INITIALIZED_CACHE and onCacheResult fires with either the window copy or the
                // error.
                collectionLifecycle = CollectionLifecycle.INITIALIZED_CACHE
                runOnThreadOption {
                    val e = cacheException.get()
                    if (e != null) {
                        handler?.onCacheResult(null, e)
                    } else {
                        handler?.onCacheResult(cachedMessages.copyToList(), null)
                    }
                }
            }

            // second phase: load from the api
            val apiResult = AtomicReference<LoadResult>()
            val apiException = AtomicReference<SendbirdException>()
            try {
                if (isDisposed) {
                    throw SendbirdException("Collection has been disposed.", 800600)
                }
                val result = repository.loadPreviousAndNextWithoutCache(startingPoint)
                Logger.d("initialize::apiList size: ${result.messages.size}, policy: $initPolicy")
                // A hit means the cache and the api returned the same set of ids, ignoring order.
                // Cached {1,2,3} and api {3,2,1} is a hit, while {1,2,4} is a miss.
                val cachedIds = cachedList.mapTo(LinkedHashSet()) { it.messageId }
                val apiIds = result.messages.mapTo(LinkedHashSet()) { it.messageId }
                val isCacheHit = cachedIds == apiIds
                val measuredOn = LocalCacheEventMeasuredOn.INITIAL_LOAD
                appendLocalCacheEventStat(measuredOn, if (isCacheHit) LocalCacheEvent.CACHE_HIT else LocalCacheEvent.CACHE_MISS)
                // Under CACHE_AND_REPLACE_BY_API the cached messages are dropped, so only api
                // messages remain and all of them are reported as added.
                if (initPolicy == MessageCollectionInitPolicy.CACHE_AND_REPLACE_BY_API) {
                    cachedMessages.clear()
                    appendLocalCacheEventStat(measuredOn, LocalCacheEvent.CACHE_FETCH)
                }

                // Messages that just went from pending or failed to succeeded are left out of the
                // added list and reported through upsertToSentMessages instead.
                val addedMessages = excludeLocalUpdatedMessages(
                    cachedMessages.insertAllIfNotExist(result.messages),
                    result.upsertResults
                )
                apiResult.set(LoadResult(addedMessages, result.upsertResults.filterMapToSentMessages()))
                Logger.dev("params size: [${params.previousResultSize},${params.nextResultSize}]")
                Logger.d("count before/after: [${cachedMessages.getCountBefore(startingPoint, false)} / ${cachedMessages.getCountAfter(startingPoint, false)}]")
                // Example with previousResultSize 20: 20 window messages older than startingPoint
                // keep _hasPrevious true, while 15 make it false.
                _hasPrevious = cachedMessages.getCountBefore(startingPoint, false) >= params.previousResultSize
                val countAfter = cachedMessages.getCountAfter(startingPoint, false)
                _hasNext = countAfter >= params.nextResultSize
                // A count exactly equal to nextResultSize may or may not be the channel's end. So
                // latestMessage is refreshed, and confirmHasNext compares it with the window's
                // newest message.
                if (countAfter == params.nextResultSize) {
                    updateChannelLatestMessages(addedMessages)
                    confirmHasNext()
                }
                Logger.d("++ hasPrevious=$_hasPrevious, hasNext=$_hasNext")
                // With no newer pages, everything left in the local cache after the window's
                // newest message is added too. The window then reaches the end, and those messages
                // join the api result.
                if (!_hasNext) {
                    val latestTs = cachedMessages.latestMessage?.createdAt ?: 0L
                    val nextMessages = repository.loadNextFromCacheUntilEnd(latestTs)
                    val insertedMessages = cachedMessages.insertAllIfNotExist(nextMessages)
                    if (insertedMessages.isNotEmpty()) {
                        apiResult.get().messages.addAll(insertedMessages)
                    }
                    Logger.d("-- list size = ${insertedMessages.size}")
                }
                // An empty window leaves the synced bounds at their constructor values; the
                // finally block still runs.
                if (cachedMessages.size() == 0) {
                    return@submitIfEnabled
                }
                cachedMessages.oldestMessage?.let { oldestSyncedTs.set(it.createdAt) }
                cachedMessages.latestMessage?.let { latestSyncedTs.set(it.createdAt) }
            } catch (e: Exception) {
                // On api failure the synced bounds are set from the cache alone. If the cached
                // chunk holds the whole window, the bounds stretch over the window. Otherwise they
                // collapse to one point: the newest message for a Long.MAX_VALUE start, the oldest
                // for a 0 start, and no change for other starts.
                Logger.d("Failed from api: ${e.message}")
                if (cachedMessages.size() > 0) {
                    val cachedMessageList = cachedMessages.copyToList()
                    val messageChunk = channelFromCache<BaseChannel>()?.eitherGroupOrFeed { it.messageChunk }
                    if (messageChunk == null || !messageChunk.contains(cachedMessageList)) {
                        if (startingPoint == Long.MAX_VALUE) {
                            Logger.dev("setting syncedTs to latest message[${cachedMessages.latestMessage?.createdAt}]. (sp=Long.MAX_VALUE)")
                            cachedMessages.latestMessage?.let {
                                latestSyncedTs.set(it.createdAt)
                                oldestSyncedTs.set(it.createdAt)
                            }
                        } else if (startingPoint == 0L) {
                            Logger.dev("setting syncedTs to oldest message[${cachedMessages.oldestMessage?.createdAt}]. (sp=0)")
                            cachedMessages.oldestMessage?.let {
                                latestSyncedTs.set(it.createdAt)
                                oldestSyncedTs.set(it.createdAt)
                            }
                        }
                    } else {
                        Logger.dev("expanding syncedTs")
                        cachedMessages.oldestMessage?.let { oldestSyncedTs.set(it.createdAt) }
                        cachedMessages.latestMessage?.let { latestSyncedTs.set(it.createdAt) }
                    }
                }
                // A false _hasPrevious reached before the failure is only provisional, so
                // loadPrevious will verify it.
                if (!_hasPrevious) {
                    isUnsafeHasPrevious = true
                }
                apiException.set(SendbirdException(e))
            } finally {
                // Reached on every path, including the empty-window return. The lifecycle becomes
                // INITIALIZED, the channel is refreshed by a blocking api call and changelogs are
                // requested; only then does onApiResult fire.
                collectionLifecycle = CollectionLifecycle.INITIALIZED
                refreshChannel(CollectionEventSource.CHANNEL_REFRESH)
                requestChangeLogs()
                runOnThreadOption {
                    val e = apiException.get()
                    if (e != null) {
                        handler?.onApiResult(null, e)
                    } else {
                        handler?.onApiResult(apiResult.get()?.messages ?: emptyList(), null)
                    }
                }
            }
            Unit
        }
    }

    /**
     * Fills forward from oldestTs toward latestTs on its own thread. While hasMore holds, it loads
     * batches of 100 and loops as long as shouldFillMore reports true. The last round also loads
     * one page of nextResultSize past the end to settle _hasNext. Each round advances
     * latestSyncedTs, inserts into the window and notifies MESSAGE_FILL. concatEventMessageTs is
     * set only when the loop ends without an exception; an exception is logged and ends the fill.
     */
    internal fun fillNextGap(hasMore: Boolean, oldestTs: Long, latestTs: Long) {
        Logger.d(">> $className::fillNextGap(). hasMore: $hasMore, oldestTs=$oldestTs, latestTs=$latestTs")
        if (!fillNextGapWorker.isEnabled) return

        fillNextGapWorker.submitIfEnabled {
            var baseTs = oldestTs
            try {
                var shouldFillMore: Boolean
                do {
                    val messages = ArrayList<BaseMessage>()
                    val upsertResults = ArrayList<MessageUpsertResult>()
                    // With hasMore false the batch stays empty, so only the final page is loaded,
                    // starting from latestTs.
                    if (hasMore) {
                        val result = repository.loadNextWithoutCache(baseTs, 100)
                        Logger.d(">> $className::fillNextGap(). fillNextGap source: ${result.source}, size: ${result.messages.size}")
                        if (result.isChunkExtended) {
                            appendLocalCacheEventStat(LocalCacheEventMeasuredOn.GAP_CHECK, LocalCacheEvent.CACHE_FETCH)
                        }
                        messages.addAll(excludeLocalUpdatedMessages(result.messages, result.upsertResults))
                        upsertResults.addAll(result.upsertResults)
                    }
                    shouldFillMore = messages.shouldFillMore(100, latestTs)
                    if (!shouldFillMore) {
                        // The final page starts after the newest batch message, or at latestTs
                        // when the batch is empty.
                        val ts = if (messages.isEmpty()) latestTs else messages.latestTsIfSorted
                        val result = repository.loadNextWithoutCache(ts, params.nextResultSize)
                        Logger.d(">> $className::fillNextGap(). loadNextWithoutCache source: ${result.source}, size: ${result.messages.size}")
                        if (result.isChunkExtended) {
                            appendLocalCacheEventStat(LocalCacheEventMeasuredOn.GAP_CHECK, LocalCacheEvent.CACHE_FETCH)
                        }
                        val nextMessages = result.messages
                        upsertResults.addAll(result.upsertResults)
                        if (nextMessages.isNotEmpty()) {
                            messages.addAll(nextMessages)
                            Collections.sort(messages, cachedMessages.comparator)
                        }
                        val count = params.countExceptSameTsMessages(nextMessages, ts)
                        // This only ever clears _hasNext; a full page never turns a false _hasNext
                        // back to true.
                        if (_hasNext) {
                            _hasNext = count >= params.nextResultSize
                        }
                    }
                    baseTs = messages.latestTsIfSorted
                    latestSyncedTs.setIfBigger(baseTs)
                    val insertedMessages = cachedMessages.insertAllIfNotExist(messages)
                    // Only after the final page, and only while more may exist, is the channel's
                    // newest message refreshed and compared with the window.
                    if (!shouldFillMore && _hasNext) {
                        updateChannelLatestMessages(insertedMessages)
                        confirmHasNext()
                    }
                    // Sent messages are removed from the added list and reported as updates below.
                    val addedMessages = excludeLocalUpdatedMessages(insertedMessages, upsertResults)
                    if (addedMessages.isNotEmpty()) {
                        runOnThreadOption { notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, addedMessages) }
                    }
                    val sentMessages = upsertResults.filterMapToSentMessages()
                    if (sentMessages.isNotEmpty()) {
                        runOnThreadOption { notifyMessagesUpdated(CollectionEventSource.MESSAGE_FILL, sentMessages) }
                    }
                } while (shouldFillMore)
                concatEventMessageTs.set(true)
            } catch (e: Exception) {
                Logger.dev(e)
            }
            Unit
        }
    }

    /**
     * Mirror of fillNextGap, going backward from latestTs toward oldestTs with
     * loadPreviousWithoutCache. Unlike fillNextGap, the final page sets _hasPrevious directly from
     * its count, so it can turn true again. oldestSyncedTs moves only when a round returned
     * messages, and concatEventMessageTs is never touched.
     */
    private fun fillPreviousGap(hasMore: Boolean, oldestTs: Long, latestTs: Long) {
        Logger.d(">> $className::fillPreviousGap(). hasMore: $hasMore, oldestTs=$oldestTs, latestTs=$latestTs")
        if (!fillPreviousGapWorker.isEnabled) return

        fillPreviousGapWorker.submitIfEnabled {
            var baseTs = latestTs
            try {
                var shouldFillMore: Boolean
                do {
                    val messages = ArrayList<BaseMessage>()
                    val upsertResults = ArrayList<MessageUpsertResult>()
                    if (hasMore) {
                        val result = repository.loadPreviousWithoutCache(baseTs, 100)
                        Logger.d(">> $className::fillPreviousGap(). fillPreviousGap source: ${result.source}, size: ${result.messages.size}")
                        if (result.isChunkExtended) {
                            appendLocalCacheEventStat(LocalCacheEventMeasuredOn.GAP_CHECK, LocalCacheEvent.CACHE_FETCH)
                        }
                        messages.addAll(result.messages)
                        upsertResults.addAll(result.upsertResults)
                    }
                    shouldFillMore = messages.shouldFillMore(100, oldestTs)
                    if (!shouldFillMore) {
                        val ts = if (messages.isEmpty()) oldestTs else messages.oldestTsIfSorted
                        val result = repository.loadPreviousWithoutCache(ts, params.previousResultSize)
                        Logger.d(">> $className::fillPreviousGap(). loadPreviousWithoutCache source: ${result.source}, size: ${result.messages.size}")
                        if (result.isChunkExtended) {
                            appendLocalCacheEventStat(LocalCacheEventMeasuredOn.GAP_CHECK, LocalCacheEvent.CACHE_FETCH)
                        }
                        val previousMessages = result.messages
                        upsertResults.addAll(result.upsertResults)
                        if (previousMessages.isNotEmpty()) {
                            messages.addAll(previousMessages)
                            Collections.sort(messages, cachedMessages.comparator)
                        }
                        val count = params.countExceptSameTsMessages(previousMessages, ts)
                        // Example with previousResultSize 30: a final page counting 30 keeps
                        // _hasPrevious true, while 12 turns it false.
                        _hasPrevious = count >= params.previousResultSize
                        Logger.d("hasPrevious: $_hasPrevious, prevSize: $count, param size: ${params.previousResultSize}")
                    }
                    if (messages.isNotEmpty()) {
                        baseTs = messages.oldestTsIfSorted
                        oldestSyncedTs.setIfSmaller(baseTs)
                    }
                    val addedMessages = excludeLocalUpdatedMessages(cachedMessages.insertAllIfNotExist(messages), upsertResults)
                    if (addedMessages.isNotEmpty()) {
                        runOnThreadOption { notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, addedMessages) }
                    }
                    val sentMessages = upsertResults.filterMapToSentMessages()
                    if (sentMessages.isNotEmpty()) {
                        runOnThreadOption { notifyMessagesUpdated(CollectionEventSource.MESSAGE_FILL, sentMessages) }
                    }
                } while (shouldFillMore)
            } catch (e: Exception) {
                Logger.dev(e)
            }
            Unit
        }
    }

    /**
     * Used when the window is empty. Loads a page around baseTs with up to three attempts. An
     * exception counts as a failed attempt, while any returned result, even an empty one, ends the
     * loop: two failures then a success make three calls, and three failures give up quietly.
     * Returned messages widen both synced bounds and are inserted and notified. fillNextGap then
     * runs from the newest window message to Long.MAX_VALUE.
     */
    private fun fillPreviousAndNextBlocking(baseTs: Long) {
        Logger.d("fillPreviousAndNextBlocking(). baseTs: $baseTs")
        var messages: List<BaseMessage>? = null
        var retryCount = 0
        do {
            try {
                val result = repository.loadPreviousAndNextWithoutCache(baseTs)
                if (result.isChunkExtended) {
                    appendLocalCacheEventStat(LocalCacheEventMeasuredOn.GAP_CHECK, LocalCacheEvent.CACHE_FETCH)
                }
                Logger.d("fillPreviousAndNextBlocking(). messagesSize: ${result.messages.size}")
                messages = result.messages
                if (messages.isNotEmpty()) {
                    val oldestTs = messages.oldestTsIfSorted
                    val latestTs = messages.latestTsIfSorted
                    Logger.dev("fillPreviousAndNextBlocking(). oldestTS: $oldestTs, latestTs: $latestTs")
                    oldestSyncedTs.setIfSmaller(oldestTs)
                    latestSyncedTs.setIfBigger(latestTs)
                    val insertedMessages = cachedMessages.insertAllIfNotExist(messages)
                    // _hasPrevious comes from how many window messages lie before baseTs, compared
                    // with previousResultSize; _hasNext is left as it is.
                    _hasPrevious = cachedMessages.getCountBefore(baseTs, false) >= params.previousResultSize
                    Logger.d("++ hasPrevious=$_hasPrevious, hasNext=$_hasNext")
                    val addedMessages = excludeLocalUpdatedMessages(insertedMessages, result.upsertResults)
                    if (addedMessages.isNotEmpty()) {
                        runOnThreadOption { notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, addedMessages) }
                    }
                    val sentMessages = result.upsertResults.filterMapToSentMessages()
                    if (sentMessages.isNotEmpty()) {
                        runOnThreadOption { notifyMessagesUpdated(CollectionEventSource.MESSAGE_FILL, sentMessages) }
                    }
                    cachedMessages.latestMessage?.let {
                        fillNextGap(true, it.createdAt, Long.MAX_VALUE)
                    }
                }
            } catch (e: Exception) {
                Logger.dev(e)
                retryCount++
            }
            Logger.dev("++ results size=${messages?.size ?: -1}, retry count=$retryCount")
        } while (messages == null && retryCount < 3)
    }

    /**
     * Checks, on its own thread, whether the window and the server differ outside the synced
     * bounds. An empty window is filled around startingPoint instead, and a window inside the
     * synced range needs nothing. Otherwise the server is asked about the gaps. A huge gap only
     * notifies the handler, while a smaller one inserts the returned messages and hands the rest
     * to fillNextGap and fillPreviousGap. A SendbirdException makes both fills run as if more
     * exists.
     */
    internal fun internalCheckHugeGapAndFillGap() {
        Logger.d("internalCheckHugeGapAndFillGap(). cachedMessages size=${cachedMessages.size()}")
        if (!hugeGapDetectWorker.isEnabled || !isLive) return

        hugeGapDetectWorker.submitIfEnabled {
            try {
                throwIfNotLive()
            } catch (e: SendbirdException) {
                return@submitIfEnabled
            }

            if (cachedMessages.size() <= 0) {
                fillPreviousAndNextBlocking(startingPoint)
                concatEventMessageTs.set(true)
                return@submitIfEnabled
            }

            val oldestSynced = oldestSyncedTs.get()
            val latestSynced = latestSyncedTs.get()
            val oldestCachedTs = cachedMessages.oldestMessage!!.createdAt
            // With no newer pages, the forward gap runs to the channel's end, so Long.MAX_VALUE is
            // used as the upper bound.
            val latestCachedTs = if (_hasNext) cachedMessages.latestMessage!!.createdAt else Long.MAX_VALUE
            // Example: a window of 1000..5000 with synced 1000..5000 and _hasNext true returns
            // here, while synced 2000..5000 leaves 1000..2000 to check. Without _hasNext the upper
            // bound is Long.MAX_VALUE and this test cannot pass.
            if (_hasNext && oldestSynced <= oldestCachedTs && latestSynced >= latestCachedTs) {
                Logger.d("internalCheckHugeGapAndFillGap(). messages synced. concat event messages")
                concatEventMessageTs.set(true)
                return@submitIfEnabled
            }

            try {
                // The counts sent are the window messages before oldestSynced and after
                // latestSynced.
                val gapCheckParams = GapCheckParams(
                    _channel.url,
                    _channel.channelType,
                    oldestCachedTs,
                    oldestSynced,
                    cachedMessages.getCountBefore(oldestSynced, true),
                    latestSynced,
                    latestCachedTs,
                    cachedMessages.getCountAfter(latestSynced, true),
                )
                val hugeGapResult = repository.checkHugeGap(gapCheckParams)
                Logger.dev("internalCheckHugeGapAndFillGap(). hugeGap: ${hugeGapResult.first}, hasMore: [${hugeGapResult.second?.prevHasMore}, ${hugeGapResult.second?.nextHasMore}]")
                Logger.dev("size: [${hugeGapResult.second?.prevMessages?.size}, ${hugeGapResult.second?.nextMessages?.size}]")
                if (hugeGapResult.first) {
                    runOnThreadOption { notifyHugeGapDetected() }
                    return@submitIfEnabled
                }

                val gapCheckResult = hugeGapResult.second ?: return@submitIfEnabled
                if (gapCheckResult.isChunkExtended) {
                    appendLocalCacheEventStat(LocalCacheEventMeasuredOn.GAP_CHECK, LocalCacheEvent.CACHE_FETCH)
                }
                if (gapCheckResult.prevMessages.isNotEmpty()) {
                    oldestSyncedTs.setIfSmaller(gapCheckResult.prevMessages.oldestTsIfSorted)
                    Logger.dev("requested: ${gapCheckParams.prevCount}, received: ${gapCheckResult.prevMessages.size}")
                    // Receiving at least as many older messages as were asked for means more may
                    // exist, so _hasPrevious is forced true.
                    if (gapCheckResult.prevMessages.size >= gapCheckParams.prevCount) {
                        Logger.dev("changing hasPrevious")
                        _hasPrevious = true
                    }
                }
                if (gapCheckResult.nextMessages.isNotEmpty()) {
                    latestSyncedTs.setIfBigger(gapCheckResult.nextMessages.latestTsIfSorted)
                }

                val messages = ArrayList<BaseMessage>()
                messages.addAll(gapCheckResult.nextMessages)
                messages.addAll(gapCheckResult.prevMessages)
                val addedMessages = excludeLocalUpdatedMessages(cachedMessages.insertAllIfNotExist(messages), gapCheckResult.upsertResults)
                if (addedMessages.isNotEmpty()) {
                    runOnThreadOption { notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, addedMessages) }
                }
                val sentMessages = gapCheckResult.upsertResults.filterMapToSentMessages()
                if (sentMessages.isNotEmpty()) {
                    runOnThreadOption { notifyMessagesUpdated(CollectionEventSource.MESSAGE_FILL, sentMessages) }
                }
                // The gap fills continue from the synced bounds already widened by this response.
                fillNextGap(gapCheckResult.nextHasMore, latestSyncedTs.get(), latestCachedTs)
                fillPreviousGap(gapCheckResult.prevHasMore, oldestCachedTs, oldestSyncedTs.get())
            } catch (e: SendbirdException) {
                Logger.dev("hugegap exception: ${Log.getStackTraceString(e)}")
                Logger.dev("Manually filling gap.")
                // Without a server answer, both directions are filled as if more messages exist.
                fillNextGap(true, latestSyncedTs.get(), latestCachedTs)
                fillPreviousGap(true, oldestCachedTs, oldestSyncedTs.get())
            }
            Unit
        }
    }

    /**
     * Loads the next page on worker when _hasNext holds and the collection is live, paging from
     * the window's newest message, or from startingPoint for an empty window. _hasNext becomes
     * count >= nextResultSize, and an exact match is checked against latestMessage. When _hasNext
     * flips to false, the rest of the local cache is appended. latestSyncedTs moves only when the
     * source is continuous and the window had no gap at its newest end.
     */
    fun loadNext(handler: BaseMessagesHandler?) {
        Logger.d(">> $className::loadNext(). hasNext: $_hasNext, isLive: $isLive")
        if (getHasNext() && isLive) {
            worker.submitIfEnabled {
                val exception = AtomicReference<SendbirdException>()
                val loadResult = AtomicReference<LoadResult>()
                try {
                    throwIfNotLive()
                    if (!getHasNext()) {
                        loadResult.set(LoadResult())
                        return@submitIfEnabled
                    }

                    val latestMessage = cachedMessages.latestMessage
                    // An empty window counts as gap-free, because Long.MIN_VALUE is below any
                    // synced timestamp.
                    val hasNoGap = (latestMessage?.createdAt ?: Long.MIN_VALUE) <= latestSyncedTs.get()
                    val ts = latestMessage?.createdAt ?: startingPoint
                    Logger.d(">> $className::loadNext(). latestMessage: ${latestMessage?.messageId}, hasNoGap: $hasNoGap, ts: $ts")
                    val result = repository.loadNext(ts)
                    val addedMessages = excludeLocalUpdatedMessages(cachedMessages.insertAllIfNotExist(result.messages), result.upsertResults)
                    loadResult.set(LoadResult(addedMessages, result.upsertResults.filterMapToSentMessages()))
                    val source = result.source
                    val count = params.countExceptSameTsMessages(result.messages, ts)
                    Logger.dev(">> $className::loadNext(). params size: ${params.nextResultSize}, count : $count")
                    val prevHasNext = _hasNext
                    // Example with nextResultSize 20: a count of 25 keeps _hasNext, 20 keeps it
                    // pending confirmHasNext, and 7 clears it.
                    _hasNext = count >= params.nextResultSize
                    Logger.d(">> $className::loadNext(). source: $source, messages: ${result.messages.size}, messageCount: $count, prevHasNext: $prevHasNext, hasNext: $_hasNext")
                    val measuredOn = LocalCacheEventMeasuredOn.LOAD_NEXT
                    appendLocalCacheEventStat(measuredOn, if (result.isCacheHit) LocalCacheEvent.CACHE_HIT else LocalCacheEvent.CACHE_MISS)
                    if (!result.isCacheHit && result.isChunkExtended) {
                        appendLocalCacheEventStat(measuredOn, LocalCacheEvent.CACHE_FETCH)
                    }
                    if (count == params.nextResultSize) {
                        Logger.d("messageCount=$count, nextResultSize=${params.nextResultSize}")
                        updateChannelLatestMessages(addedMessages)
                        confirmHasNext()
                    }
                    if (cachedMessages.size() == 0) {
                        return@submitIfEnabled
                    }
                    // Only when this load ended the forward pages are the remaining cached
                    // messages after the newest one appended and returned with this page.
                    if (prevHasNext && !_hasNext) {
                        val nextMessages = repository.loadNextFromCacheUntilEnd(cachedMessages.latestMessage!!.createdAt)
                        val insertedMessages = cachedMessages.insertAllIfNotExist(nextMessages)
                        if (insertedMessages.isNotEmpty()) {
                            loadResult.get().messages.addAll(insertedMessages)
                        }
                        Logger.d("-- list size = ${insertedMessages.size}")
                    }
                    Logger.d("source=$source, hasNoGap=$hasNoGap")
                    if (source.isContinuous && hasNoGap) {
                        latestSyncedTs.setIfBigger(cachedMessages.latestMessage!!.createdAt)
                    }
                } catch (e: Exception) {
                    exception.set(SendbirdException(e))
                } finally {
                    runOnThreadOption {
                        val e = exception.get()
                        if (e != null) {
                            handler?.onResult(null, e)
                        } else {
                            handler?.onResult(loadResult.get()?.messages ?: emptyList(), null)
                        }
                    }
                }
                Unit
            }
            return
        }

        // When not paging, a live collection answers with an empty list, which covers the case
        // where initialize has not finished. A disposed collection answers with the disposed
        // error.
        handler.runOnThreadOption {
            if (isLive) {
                it.onResult(emptyList(), null)
            } else {
                it.onResult(null, SendbirdException("Collection has been disposed.", 800600))
            }
        }
    }

    /**
     * Fetches the channel from the server. refreshChannel calls it blocking at the end of
     * initialize, and its SendbirdException handling decides between silence and a channel-deleted
     * notice.
     */
    @Throws(SendbirdException::class)
    abstract fun refreshChannelByApi(): T

    /**
     * Loads the previous page on worker. The entry test lets an unconfirmed false _hasPrevious
     * through, so confirmHasPrevious can check the server; if that still finds nothing, an empty
     * result is returned. Otherwise it pages from the window's oldest message and sets
     * _hasPrevious from the count against previousResultSize. oldestSyncedTs widens only for a
     * continuous, gap-free load.
     */
    fun loadPrevious(handler: BaseMessagesHandler?) {
        Logger.d(">> $className::loadPrevious(). hasPrevious: $_hasPrevious, unsafe: $isUnsafeHasPrevious, isLive: $isLive")
        if ((!getHasPrevious() && !isUnsafeHasPrevious) || !isLive) {
            handler.runOnThreadOption {
                if (isLive) {
                    it.onResult(emptyList(), null)
                } else {
                    it.onResult(null, SendbirdException("Collection has been disposed.", 800600))
                }
            }
            return
        }

        worker.submitIfEnabled {
            val exception = AtomicReference<SendbirdException>()
            val loadResult = AtomicReference<LoadResult>()
            try {
                throwIfNotLive()
                if (!getHasPrevious()) {
                    if (isUnsafeHasPrevious) {
                        confirmHasPrevious()
                    }
                    if (!getHasPrevious()) {
                        loadResult.set(LoadResult())
                        return@submitIfEnabled
                    }
                }

                val oldestMessage = cachedMessages.oldestMessage
                // An empty window counts as gap-free, because Long.MAX_VALUE is at or above any
                // synced timestamp.
                val hasNoGap = (oldestMessage?.createdAt ?: Long.MAX_VALUE) >= oldestSyncedTs.get()
                val ts = oldestMessage?.createdAt ?: startingPoint
                Logger.d(">> $className::loadPrevious(). oldestMessage: ${oldestMessage?.messageId}, hasNoGap: $hasNoGap, ts: $ts")
                val result = repository.loadPrevious(ts)
                val source = result.source
                val count = params.countExceptSameTsMessages(result.messages, ts)
                Logger.dev(">> $className::loadPrevious(). params size: ${params.previousResultSize}, count : $count")
                _hasPrevious = count >= params.previousResultSize
                Logger.d(">> $className::loadPrevious(). source: $source, messages: ${result.messages.size}, messageCount: $count, hasPrevious: $_hasPrevious")
                val addedMessages = excludeLocalUpdatedMessages(cachedMessages.insertAllIfNotExist(result.messages), result.upsertResults)
                loadResult.set(LoadResult(addedMessages, result.upsertResults.filterMapToSentMessages()))
                val measuredOn = LocalCacheEventMeasuredOn.LOAD_PREV
                appendLocalCacheEventStat(measuredOn, if (result.isCacheHit) LocalCacheEvent.CACHE_HIT else LocalCacheEvent.CACHE_MISS)
                if (!result.isCacheHit && result.isChunkExtended) {
                    appendLocalCacheEventStat(measuredOn, LocalCacheEvent.CACHE_FETCH)
                }
                if (cachedMessages.size() == 0) {
                    return@submitIfEnabled
                }
                Logger.d("source=$source, hasNoGap=$hasNoGap")
                if (source.isContinuous && hasNoGap) {
                    oldestSyncedTs.setIfSmaller(cachedMessages.oldestMessage!!.createdAt)
                }
                // A cache-only answer that nothing older exists may be stale, so the next
                // loadPrevious verifies it with the server.
                if (source is LoadSource.Cache && !_hasPrevious) {
                    isUnsafeHasPrevious = true
                }
            } catch (e: Exception) {
                exception.set(SendbirdException(e))
            } finally {
                runOnThreadOption {
                    val e = exception.get()
                    if (e != null) {
                        handler?.onResult(null, e)
                    } else {
                        handler?.onResult(loadResult.get()?.messages ?: emptyList(), null)
                    }
                }
            }
            Unit
        }
    }

    /**
     * Runs on worker and proceeds only when the channel can be fetched and is a group or feed
     * channel. It then requests changelogs and queues a gap check.
     */
    fun checkChanges() {
        if (!isLive) return
        worker.submitIfEnabled {
            channelFromCache<BaseChannel>()?.eitherGroupOrFeed {
                requestChangeLogs()
                internalCheckHugeGapAndFillGap()
            }
            Unit
        }
    }

    /**
     * The token lambda reads lastSyncedToken when the request is made. On success the new token is
     * stored, and updated messages go through the same add, update or delete classification as
     * live events. Deleted ids are removed from the window, and everything is reported in one
     * batch. Failures are ignored.
     */
    open fun requestChangeLogs() {
        Logger.d(">> $className::requestChangeLogs()")
        if (!isLive) return

        repository.requestMessageChangeLogs({ lastSyncedToken }) { result ->
            when (result) {
                is Either.Left -> {
                    lastSyncedToken = result.value.token

                    val upsertResults = upsertMessagesToCache(CollectionEventSource.MESSAGE_CHANGELOG, result.value.updatedMessages)
                    upsertResults.addDeletedMessages(cachedMessages.removeAllByMessageId(result.value.deletedMessageIds))
                    notifyCacheUpsertResults(upsertResults)
                }

                is Either.Right -> {}
            }
        }
    }

    /**
     * Starts a cache sync for the channel and records a CACHE_FETCH stat under BACK_SYNC whenever
     * the sync extends the cached chunk.
     */
    private fun runBackSync(params: MessageSyncParams) {
        Logger.d("runBackSync: $params")
        channelManager.channelCacheManager.messageSyncManager.run(params) { result ->
            if (result.isChunkExtended) {
                appendLocalCacheEventStat(LocalCacheEventMeasuredOn.BACK_SYNC, LocalCacheEvent.CACHE_FETCH)
            }
        }
    }

    /**
     * Each stat carries the channel, starting point, init policy, cache setting and collectionId,
     * so events can be grouped per collection.
     */
    private fun appendLocalCacheEventStat(measuredOn: LocalCacheEventMeasuredOn, event: LocalCacheEvent) {
        Logger.dev("appendLocalCacheEventStat(measuredOn: $measuredOn, event: $event)")
        val stat = LocalCacheEventStat(
            _channel.url,
            startingPoint,
            measuredOn,
            event,
            context.initParams.localCacheConfig.maxSize,
            messageCollectionInitPolicy,
            context.useLocalCache,
            collectionId,
        )
        statCollector.append(stat)
    }

    /**
     * _channel is captured before posting, so the handler gets the channel as it was when the
     * notice was raised, even if a refresh replaces it meanwhile.
     */
    fun notifyChannelUpdated(collectionEventSource: CollectionEventSource) {
        Logger.dev("source: $collectionEventSource")
        if (!isLive) return

        val savedChannel = _channel
        _baseChannelMessageCollectionHandler.runOnThreadOption {
            it.onChannelUpdated(collectionEventSource, savedChannel)
        }
    }

    /**
     * Blocking. On success the new channel replaces _channel and an update is reported for group
     * and feed channels. Error codes 400108 and 400201 lead to a channel-deleted notice; other
     * errors leave the channel unchanged and report nothing.
     */
    private fun refreshChannel(source: CollectionEventSource) {
        Logger.d("refreshChannel. $source")
        val channel = try {
            refreshChannelByApi()
        } catch (e: SendbirdException) {
            Logger.dev(">> $className::refreshChannel(). e: ${e.code}")
            val code = e.code
            if (code == 400108 || code == 400201) {
                notifyChannelDeleted(source, _channel.url)
            }
            return
        }
        _channel = channel
        channel.eitherGroupOrFeed {
            notifyChannelUpdated(source)
        }
    }

    /**
     * Runs under lifecycleLock, and hasBeenInitialized is read before super.cleanUp runs. Every
     * executor is shut down with shutdownNow, the handler is dropped and both page flags are
     * cleared, so later loads answer at once. With shouldDispose false, a fresh single-thread
     * executor runs the post-dispose jobs; shutdown lets that one task finish and then ends the
     * thread.
     */
    override fun cleanUp(shouldDispose: Boolean) {
        synchronized(lifecycleLock) {
            val hasBeenInitialized = collectionLifecycle.initializeDone()
            Logger.dev(">> $className::cleanUp($shouldDispose). hasBeenInitialized: $hasBeenInitialized")
            super.cleanUp(shouldDispose)
            stopTimeoutScheduler()
            _baseChannelMessageCollectionHandler = null

            worker.shutdownNow()
            fillNextGapWorker.shutdownNow()
            fillPreviousGapWorker.shutdownNow()
            hugeGapDetectWorker.shutdownNow()

            repository.dispose()
            _hasNext = false
            _hasPrevious = false

            if (!shouldDispose) {
                val executor = Executors.newSingleThreadExecutor()
                executor.submitIfEnabled {
                    runPostDisposeJobs(hasBeenInitialized)
                    channelManager.channelCacheManager.updateMessageCollectionLastAccessedAt(_channel.url)
                }
                executor.shutdown()
            }
        }
    }

    /**
     * Runs only with local cache on, after initialization, and for a non-empty window. It creates
     * a chunk from the newest window message when the channel has none, or extends the chunk to it
     * when the message is newer than the chunk's latestTs. Example: a chunk up to 4000 and a
     * newest message at 5000 extends the chunk to 5000; a newest message at 3000 does nothing.
     */
    private fun runPostDisposeJobs(hasBeenInitialized: Boolean) {
        Logger.d(">> $className::runPostDisposeJobs($hasBeenInitialized)")
        if (context.useLocalCache && hasBeenInitialized) {
            Logger.d(
                "Message count: ${cachedMessages.size()}, Oldest message: ${cachedMessages.oldestMessage?.summarizedToString()}, latest message: ${cachedMessages.latestMessage?.summarizedToString()}"
            )
            val latestMessageTimestamp = cachedMessages.latestMessage?.createdAt ?: return
            val channel = channelFromCache<BaseChannel>() ?: return
            val previousChunk = channel.eitherGroupOrFeed { it.messageChunk }

            Logger.d("Previous chunk: $previousChunk. latest messages ts : $latestMessageTimestamp")
            if (previousChunk == null) {
                Logger.d("Didn't have chunk. create new chunk from $latestMessageTimestamp")
                runBackSync(MessageSyncLoopParams(channel, MessageSyncTrigger.DISPOSE, latestMessageTimestamp))
            } else if (latestMessageTimestamp > previousChunk.latestTs) {
                Logger.d("Extend chunk to $latestMessageTimestamp")
                runBackSync(MessageSyncTargetTsParams(channel, MessageSyncTrigger.DISPOSE, -1L, latestMessageTimestamp))
            }
        }
    }

    /**
     * Reports each non-empty kind without its own data-set change, then raises one data-set change
     * for the whole batch. Before the collection is live, only local send-state sources get
     * through, and only after initialize has started, as in the notify methods.
     */
    private fun notifyCacheUpsertResults(results: MessageCacheUpsertResults) {
        Logger.i(">> $className::notifyCacheUpsertResults(). live: $isLive")
        if (_baseChannelMessageCollectionHandler == null) return

        if (!isLive) {
            if (!collectionLifecycle.initializeStarted()) return
            if (!isLocalSource(results.collectionEventSource)) return
            Logger.dev("init started. local source: ${results.collectionEventSource}")
        }
        Logger.dev(">> $className::notifyCacheUpsertResults(). context: ${results.collectionEventSource}, added: ${results.addedMessages.size}, updated: ${results.updatedMessages.size}, deleted: ${results.deletedMessages.size}")
        if (results.addedMessages.isNotEmpty()) {
            notifyMessagesAdded(results.collectionEventSource, results.addedMessages, false)
        }

        if (results.updatedMessages.isNotEmpty()) {
            notifyMessagesUpdated(results.collectionEventSource, results.updatedMessages, false)
        }

        if (results.deletedMessages.isNotEmpty()) {
            notifyMessagesDeleted(results.collectionEventSource, results.deletedMessages, false)
        }

        if (results.hasChanges()) {
            runOnThreadOption {
                notifyDataSetChangedExceptLocalSource(results.collectionEventSource)
            }
        }
    }

    /**
     * The four sources produced by local send-state changes. They are reported even while the
     * collection is not yet live, and they never raise a data-set change.
     */
    private fun isLocalSource(source: CollectionEventSource): Boolean {
        return setOf(
            CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED,
            CollectionEventSource.LOCAL_MESSAGE_FAILED,
            CollectionEventSource.LOCAL_MESSAGE_CANCELED,
            CollectionEventSource.LOCAL_MESSAGE_RESEND_STARTED,
        ).contains(source)
    }

    /**
     * Empty lists are ignored. The payload filter from params is applied to the messages
     * themselves before they reach the handler.
     */
    private fun notifyMessagesAdded(
        source: CollectionEventSource,
        messages: List<BaseMessage>,
        shouldNotifyDataSetChange: Boolean = true,
    ) {
        Logger.dev("source: $source, messages: ${messages.size}")
        if (messages.isEmpty()) return
        if (!isLive) {
            if (!collectionLifecycle.initializeStarted()) return
            if (!isLocalSource(source)) return
            Logger.dev("init started. local source: $source")
        }

        filterMessagePayload(messages)
        val savedChannel = _channel
        _baseChannelMessageCollectionHandler.runOnThreadOption {
            it.onMessagesAdded(source, savedChannel, messages)
        }
        if (shouldNotifyDataSetChange) {
            notifyDataSetChangedExceptLocalSource(source)
        }
    }

    private fun filterMessagePayload(messages: List<BaseMessage>) {
        messages.forEach { message ->
            message.filterMessagePayload(params.messagePayloadFilter)
        }
    }

    fun notifyMessagesUpdated(collectionEventSource: CollectionEventSource, messages: List<BaseMessage>, shouldNotifyDataSetChange: Boolean = true) {
        Logger.dev("source: $collectionEventSource, messages: ${messages.size}")
        if (messages.isEmpty()) return
        if (!isLive) {
            if (!collectionLifecycle.initializeStarted()) return
            if (!isLocalSource(collectionEventSource)) return
            Logger.dev("init started. local source: $collectionEventSource")
        }

        filterMessagePayload(messages)
        val savedChannel = _channel
        _baseChannelMessageCollectionHandler.runOnThreadOption {
            it.onMessagesUpdated(collectionEventSource, savedChannel, messages)
        }
        if (shouldNotifyDataSetChange) {
            notifyDataSetChangedExceptLocalSource(collectionEventSource)
        }
    }

    private fun notifyMessagesDeleted(collectionEventSource: CollectionEventSource, messages: List<BaseMessage>, shouldNotifyDataSetChange: Boolean = true) {
        Logger.dev("source: $collectionEventSource, messages: ${messages.size}")
        if (messages.isEmpty()) return
        if (!isLive) {
            if (!collectionLifecycle.initializeStarted()) return
            if (!isLocalSource(collectionEventSource)) return
            Logger.dev("init started. local source: $collectionEventSource")
        }

        val savedChannel = _channel
        _baseChannelMessageCollectionHandler.runOnThreadOption {
            it.onMessagesDeleted(collectionEventSource, savedChannel, messages)
        }
        if (shouldNotifyDataSetChange) {
            notifyDataSetChangedExceptLocalSource(collectionEventSource)
        }
    }

    fun notifyChannelDeleted(collectionEventSource: CollectionEventSource, channelUrl: String) {
        Logger.dev("source: $collectionEventSource")
        // The channel is dropped from the cache even when the collection is no longer live; only
        // the handler notice depends on isLive.
        val isPublic = _channel.eitherGroupOrFeed { it.isPublic } ?: false
        channelManager.channelCacheManager.deleteChannel(_channel.url, isPublic)
        if (!isLive) return

        _baseChannelMessageCollectionHandler.runOnThreadOption {
            it.onChannelDeleted(collectionEventSource, channelUrl)
        }
    }

    private fun notifyDataSetChanged(forceUpdate: Boolean) {}

    private fun notifyDataSetChanged() {
        notifyDataSetChanged(false)
    }

    /**
     * Local send-state sources never raise a data-set change.
     */
    private fun notifyDataSetChangedExceptLocalSource(source: CollectionEventSource) {
        if (isLocalSource(source)) return

        notifyDataSetChanged()
    }

    fun isCurrentChannel(channelUrl: String): Boolean = channelUrl == _channel.url

    private fun refreshPendingLiveData() {}

    private fun refreshFailedLiveData() {}

    /**
     * DISPOSED and CREATED throw; every later state passes.
     */
    @Throws(SendbirdException::class)
    private fun throwIfNotInitializeStarted() {
        when (collectionLifecycle) {
            CollectionLifecycle.DISPOSED -> throw SendbirdException("Collection has been disposed.", 800600)
            CollectionLifecycle.CREATED -> throw SendbirdException("Collection has not been initialized.", 800100)
            else -> return
        }
    }

    /**
     * The lifecycle is checked on the caller's thread for a quick error, and again on worker since
     * dispose may run between the two. Any failure from the cache deletion reaches the handler
     * wrapped in a SendbirdException.
     */
    fun removeAllFailedMessages(handler: CompletionHandler?) {
        Logger.d(">> $className::removeAllFailedMessages(). lifecycle: $collectionLifecycle")
        try {
            throwIfNotInitializeStarted()
        } catch (e: SendbirdException) {
            handler.runOnThreadOption {
                it.onResult(e)
            }
            return
        }

        worker.submitIfEnabled {
            try {
                throwIfNotInitializeStarted()
                channelManager.channelCacheManager.deleteAllFailedMessages(_channel)
                handler.runOnThreadOption { it.onResult(null) }
            } catch (e: Exception) {
                handler.runOnThreadOption { it.onResult(SendbirdException(e)) }
            }
        }
    }

    /**
     * Uses the same two-step check as removeAllFailedMessages. On success the handler gets the ids
     * returned by the cache deletion.
     */
    fun removeFailedMessages(failedMessages: List<BaseMessage>, handler: RemoveFailedMessagesHandler?) {
        Logger.d(">> $className::removeFailedMessages(). size: ${failedMessages.size}. lifecycle: $collectionLifecycle")
        try {
            throwIfNotInitializeStarted()
        } catch (e: SendbirdException) {
            handler.runOnThreadOption {
                it.onResult(null, e)
            }
            return
        }

        worker.submitIfEnabled {
            try {
                throwIfNotInitializeStarted()
                val deletedIds = channelManager.channelCacheManager.deleteFailedMessages(_channel, failedMessages)
                Logger.dev(">> $className::removeFailedMessages(). deleted: ${deletedIds.size}")
                handler.runOnThreadOption { it.onResult(deletedIds, null) }
            } catch (e: Exception) {
                handler.runOnThreadOption { it.onResult(null, SendbirdException(e)) }
            }
        }
    }

    /**
     * Looks up the parent in the window, then in the local database when local cache is on. The
     * reply is announced even when no parent is found.
     */
    private fun applyParentMessageAndNotify(childMessage: BaseMessage) {
        Logger.dev("messageId: ${childMessage.messageId}, parentMessageId: ${childMessage.parentMessageId}")

        worker.submitIfEnabled {
            var parentMessage = cachedMessages.get(childMessage.parentMessageId)
            Logger.dev("parent from mem: ${parentMessage?.message}")
            if (parentMessage == null && context.useLocalCache) {
                parentMessage = channelManager.channelCacheManager.loadMessage(childMessage.channelUrl, childMessage.parentMessageId)
                Logger.dev("parent from db: ${parentMessage?.message}")
            }
            if (parentMessage != null) {
                childMessage.applyParentMessage(parentMessage)
            }
            runOnThreadOption {
                notifyMessagesAdded(CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED, listOf(childMessage))
            }
        }
    }

    /**
     * An empty window adds any message that matches params. Otherwise a matching message inside
     * the visible range is updated if present and added if not. Any other message is deleted if
     * present, so an edit that stops matching params or moves out of view removes it.
     */
    private fun calculateUpdateAction(message: BaseMessage): UpdateAction {
        val belongsTo = params.belongsTo(message)
        if (cachedMessages.isEmpty()) return if (belongsTo) UpdateAction.ADD else UpdateAction.NONE

        val contains = cachedMessages.contains(message)
        Logger.dev("++ contains = $contains, belongsTo = $belongsTo")
        return when {
            belongsTo && shouldAddMessageToView(message) -> {
                if (contains) {
                    UpdateAction.UPDATE
                } else {
                    UpdateAction.ADD
                }
            }
            else -> {
                if (contains) {
                    UpdateAction.DELETE
                } else {
                    UpdateAction.NONE
                }
            }
        }
    }

    /**
     * Example: a window of 1000..5000 with _hasPrevious true and _hasNext false. A message at 3000
     * is added, and so is one at 6000 since no newer pages exist, but one at 500 is not because
     * older pages remain. An empty window falls back to the synced bounds.
     */
    private fun shouldAddMessageToView(message: BaseMessage): Boolean {
        val messageTs = message.createdAt
        val oldestTs = cachedMessages.oldestMessage?.createdAt ?: oldestSyncedTs.get()
        val latestTs = cachedMessages.latestMessage?.createdAt ?: latestSyncedTs.get()
        val shouldAdd = oldestTs <= messageTs && messageTs <= latestTs ||
            messageTs <= oldestTs && !_hasPrevious ||
            messageTs >= latestTs && !_hasNext
        Logger.dev("shouldAddMessageToView(). message: ${message.summarizedToString()}, oldestMessage: ${cachedMessages.oldestMessage?.summarizedToString()}, oldest/latestTs: [$oldestTs/$latestTs], shouldAdd: $shouldAdd")
        return shouldAdd
    }

    /**
     * Tries the last given message as the channel's newest. If it became the newest, the server is
     * also asked for the newest message, which replaces it only when newer.
     */
    private fun updateChannelLatestMessages(messages: List<BaseMessage>) {
        val message = messages.lastOrNull() ?: return
        if (updateChannelLatestMessage(message)) {
            updateChannelLatestMessage(null)
        }
    }

    /**
     * Does nothing once _hasNext is false. A null message means asking the server for the single
     * newest message before Long.MAX_VALUE, with a default payload filter. Exceptions are caught
     * and ignored. latestMessage changes, and true is returned, only when the candidate is
     * strictly newer; a missing latestMessage counts as 0.
     */
    private fun updateChannelLatestMessage(message: BaseMessage?): Boolean {
        if (!_hasNext) return false

        Logger.d("updateChannelLatestMessage(). message: ${message?.summarizedToString()}")
        try {
            val resultMessage = message ?: messageManager.getMessagesBlocking(
                _channel, Either.Right(Long.MAX_VALUE), params.clone().apply {
                    previousResultSize = 1
                    nextResultSize = 0
                    isInclusive = false
                    messagePayloadFilter = MessagePayloadFilter()
                }
            ).first.firstOrNull()
            if (resultMessage != null && resultMessage.createdAt > (latestMessage?.createdAt ?: 0L)) {
                latestMessage = resultMessage
                Logger.d("new latestMessage=${latestMessage}")
                return true
            }
        } catch (ignored: Exception) {
        }
        Logger.d("latestMessage not changed; latestMessage=${latestMessage}")
        return false
    }

    /**
     * Clears _hasNext when the window's newest message is at or after latestMessage: with
     * latestMessage at 9000, a window newest of 9000 clears it and 8500 keeps it. Without a
     * latestMessage nothing changes.
     */
    private fun confirmHasNext() {
        if (!_hasNext) {
            return
        }
        val lastMessage = latestMessage ?: return
        Logger.d("confirmHasNext(). currentLastMessage=${lastMessage.summarizedToString()}, cachedMessages.latestMessage=${cachedMessages.latestMessage?.summarizedToString()}")
        val cachedLatestMessage = cachedMessages.latestMessage
        if (cachedLatestMessage != null && cachedLatestMessage.createdAt >= lastMessage.createdAt) {
            _hasNext = false
        }
        Logger.d("confirmHasNext() done. hasNext=$_hasNext")
    }

    // Returns the cached channel unless it is dirty; otherwise fetches it from the api,
    // falling back to the dirty cache when the request fails. Returns null on errors.
    private inline fun <reified C : BaseChannel> channelFromCache(): C? {
        return try {
            val manager = channelManager
            val channelType = _channel.channelType
            val channelUrl = _channel.url

            if (channelUrl.isEmpty()) {
                val e = SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")
                Logger.w(e.message)
                throw e
            }

            val cachedChannel = manager.channelCacheManager.getChannelFromCache(channelUrl)
            // A dirty cached channel is fetched again; the dirty copy is only a fallback when that
            // request fails.
            if (cachedChannel != null && !cachedChannel.isDirty) {
                Logger.dev("fetching channel from cache: ${cachedChannel.url}")
                cachedChannel as C
            } else {
                val request: ApiRequest = when (channelType) {
                    ChannelType.OPEN -> GetOpenChannelRequest(channelUrl, true)
                    ChannelType.GROUP -> GetGroupChannelRequest(channelUrl, true)
                    ChannelType.FEED -> GetFeedChannelRequest(channelUrl, true)
                }

                Logger.dev("fetching channel from api: $channelUrl")
                // get() waits for the request, blocking the calling thread.
                when (val ret = manager.requestQueue.send(request).get()) {
                    is Response.Success -> {
                        Logger.dev("return from remote")
                        manager.channelCacheManager.createChannel(channelType, ret.value, false, true) as C
                    }

                    is Response.Failure -> {
                        if (cachedChannel == null) {
                            throw ret.e
                        }
                        Logger.dev("remote failed. return dirty cache ${cachedChannel.url}")
                        cachedChannel as C
                    }
                }
            }
        } catch (e: SendbirdException) {
            Logger.dev("get channel failed: $e")
            null
        }
    }

    /**
     * Acts only while _hasPrevious is false and unconfirmed, with a non-empty window and an
     * obtainable group channel. It asks for one message before the oldest window message, and any
     * result makes _hasPrevious true. The unsafe flag is cleared only after a successful query, so
     * a failure leaves it for the next loadPrevious to retry.
     */
    private fun confirmHasPrevious() {
        Logger.dev("confirmHasPrevious(). hasPrevious: $_hasPrevious, isUnsafe: $isUnsafeHasPrevious, cachedMessages.oldestMessage=${cachedMessages.oldestMessage?.summarizedToString()}")
        if (!_hasPrevious && isUnsafeHasPrevious) {
            val oldestMessage = cachedMessages.oldestMessage ?: return
            val groupChannel = channelFromCache<GroupChannel>() ?: return
            val hasPrev: Boolean
            try {
                hasPrev = messageManager.getMessagesBlocking(
                    groupChannel,
                    Either.Right(oldestMessage.createdAt),
                    params.clone().apply {
                        previousResultSize = 1
                        nextResultSize = 0
                        isInclusive = false
                    },
                ).first.firstOrNull() != null
            } catch (e: SendbirdException) {
                Logger.dev("confirmHasPrevious() exception. $e")
                return
            }
            _hasPrevious = hasPrev
            isUnsafeHasPrevious = false
            Logger.dev("confirmHasPrevious() done. hasPrevious=$_hasPrevious")
        }
    }

    // Drops messages that were pending or failed locally and have just succeeded.
    private fun excludeLocalUpdatedMessages(
        messages: List<BaseMessage>,
        upsertResults: List<MessageUpsertResult>,
    ): MutableList<BaseMessage> {
        val result = messages.toMutableList()
        // For each sent upsert, removes the first element equal to its message; other upsert types
        // leave the list untouched.
        for (upsertResult in upsertResults) {
            val (_, message, type) = upsertResult
            if (setOf(
                    MessageUpsertResult.UpsertType.PENDING_TO_SUCCEEDED,
                    MessageUpsertResult.UpsertType.FAILED_TO_SUCCEEDED,
                ).contains(type)
            ) {
                result.remove(message)
            }
        }
        return result
    }

    /**
     * Classifies every message with calculateUpdateAction and applies the groups to the window in
     * the order insert, update, remove. When replies carry parent info, window children of each
     * parent message in the batch are updated too and included in the updated list.
     */
    private fun upsertMessagesToCache(source: CollectionEventSource, messages: List<BaseMessage>): MessageCacheUpsertResults {
        Logger.dev("source: $source, messages: ${messages.size}")

        val actionMap = mutableMapOf<UpdateAction, MutableList<BaseMessage>>()
        messages.forEach { message ->
            val action = calculateUpdateAction(message)
            actionMap.getOrPut(action) { mutableListOf() }.add(message)
        }

        val addedMessages = actionMap[UpdateAction.ADD] ?: emptyList()
        val updatedMessages = actionMap[UpdateAction.UPDATE].orEmpty().toMutableList()
        val deletedMessages = actionMap[UpdateAction.DELETE].orEmpty()

        if (params.replyType != ReplyType.NONE && params.messagePayloadFilter.includeParentMessageInfo) {
            // update to child message map
            val parentMessages = messages.filter { it.hasChildMessages() }
            updatedMessages.addAll(parentMessages.flatMap { updateParentMessageInChildMessages(it) })
        }

        cachedMessages.insertAllIfNotExist(addedMessages)
        cachedMessages.updateAllIfExist(updatedMessages)
        cachedMessages.removeAllIfExist(deletedMessages)

        return MessageCacheUpsertResults(
            collectionEventSource = source,
            addedMessages = addedMessages,
            updatedMessages = updatedMessages,
            deletedMessages = deletedMessages,
        )
    }

    /**
     * Returns only children whose applyParentMessage reports a change, so unchanged replies are
     * not reported again.
     */
    private fun updateParentMessageInChildMessages(
        parentMessage: BaseMessage,
    ): List<BaseMessage> {
        Logger.dev("$className::updateParentMessageInChildMessages(). parentMessage: ${parentMessage.messageId}")
        val updatedMessages = mutableListOf<BaseMessage>()
        cachedMessages.filter { it.parentMessageId == parentMessage.messageId }
            .forEach {
                if (it.applyParentMessage(parentMessage)) {
                    updatedMessages.add(it)
                }
            }

        return updatedMessages
    }

    /**
     * Stops any previous scheduler, so only one check is pending. The one-shot timer runs with
     * 1000 added to the given timeout; when it fires, it clears the field and then calls the
     * handler.
     */
    internal fun createTimeoutScheduler(timeout: Long, handler: TimeoutScheduler.TimeoutEventHandler) {
        Logger.d("createTimeoutScheduler. timeout: $timeout, previous: $timeoutScheduler")
        timeoutScheduler?.stop(true)
        val scheduler = TimeoutScheduler("bmc-auh", timeout + 1000) {
            Logger.dev("timeout handler timed out")
            timeoutScheduler = null
            handler.onTimeout(null)
        }
        scheduler.once()
        timeoutScheduler = scheduler
    }

    internal fun stopTimeoutScheduler() {
        Logger.d("stopTimeoutScheduler. $timeoutScheduler")
        timeoutScheduler?.stop(true)
        timeoutScheduler = null
    }

    /**
     * Outcome of calculateUpdateAction for one incoming message.
     */
    private enum class UpdateAction {
        ADD, UPDATE, DELETE, NONE
    }
}
