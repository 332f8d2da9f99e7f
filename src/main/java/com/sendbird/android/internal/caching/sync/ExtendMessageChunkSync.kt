/*
 * Grows a group or feed channel's existing message chunk outward from both of its ends. run reads
 * the current chunk, then calls the inherited runInDirection NEXT from its latestTs and PREV from
 * its oldestTs. Each direction is bounded by the loop count or target timestamp given for it.
 * Without a chunk the sync is disposed and nothing is fetched.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageSyncManagerImpl
import com.sendbird.android.internal.utils.Either

/**
 * There is no startingTs parameter; the base class always receives -1L because the chunk's own
 * edges serve as the starting points.
 */
internal class ExtendMessageChunkSync(
    context: SendbirdContext,
    channelManager: ChannelManager,
    channel: BaseChannel,
    prevLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    nextLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    fetchLimit: Int = MessageSyncManagerImpl.messageSyncFetchLimit
) : MessageSync(
    context,
    channelManager,
    channel,
    -1L,    // not using startingTs
    prevLoopCountOrTargetTs,
    nextLoopCountOrTargetTs,
    fetchLimit
) {
    override val tag: String
        get() = this::class.simpleName ?: ""

    override fun copy(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        startingTs: Long,
        prevLoopCountOrTargetTs: Either<Int, Long>,
        nextLoopCountOrTargetTs: Either<Int, Long>,
        fetchLimit: Int
    ): MessageSync {
        // The startingTs argument is not forwarded, so the new instance gets -1L again; only
        // createdAt is carried over from this one.
        return ExtendMessageChunkSync(
            context,
            channelManager,
            channel,
            prevLoopCountOrTargetTs,
            nextLoopCountOrTargetTs,
            fetchLimit
        ).also { it.createdAt.set(this.createdAt.get()) }
    }

    @Synchronized
    override fun run(handler: RunLoopHandler<MessageSyncResult>) {
        setRunLoopHandler(handler)

        val currentChunk = channel.eitherGroupOrFeed {
            Logger.devt(
                PredefinedTag.MESSAGE_SYNC,
                "MessageChunkExtendSync:run. ${channel.url}. chunk: ${it.messageChunk}, super: ${it.isSuper}"
            )
            // RUNNING is set inside the lambda, so it is entered only when the lambda runs, and
            // before the null check below.
            changeLifecycle(SyncLifeCycle.RUNNING)
            it.messageChunk
        }
        // This branch is also reached when eitherGroupOrFeed yields null, and a missing chunk ends
        // DISPOSED rather than DONE.
        if (currentChunk == null) {
            Logger.devt(PredefinedTag.MESSAGE_SYNC, "chunk doesn't exist")
            changeLifecycle(SyncLifeCycle.DISPOSED)
            return
        }

        val tag = PredefinedTag.MESSAGE_SYNC
        try {
            Logger.devt(
                tag,
                "extending the chunk $currentChunk until [$prevLoopCountOrTargetTs, $nextLoopCountOrTargetTs]"
            )
            // The return values are not used here. NEXT runs first from the newest edge, so a
            // failure in NEXT means PREV never runs.
            runInDirection(Direction.NEXT, currentChunk.latestTs)
            runInDirection(Direction.PREV, currentChunk.oldestTs)
        } catch (e: Exception) {
            changeLifecycle(SyncLifeCycle.DISPOSED)
            throw SendbirdException(e)
        } catch (e: Throwable) {
            changeLifecycle(SyncLifeCycle.DONE)
            throw e
        }
        changeLifecycle(SyncLifeCycle.DONE)

        Logger.devt(
            tag,
            "sync done for ${channel.url}. final messageChunk: ${channel.eitherGroupOrFeed { it.messageChunk }}"
        )
    }

    override fun toString(): String {
        return "${javaClass.simpleName}(tag='$tag') ${super.toString()}"
    }
}
