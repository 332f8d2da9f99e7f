/*
 * Builds a message chunk for a group or feed channel around a starting timestamp, unless the
 * channel's current chunk already covers that timestamp. run checks the current chunk first;
 * createNewChunk then fetches from startingTs in the NEXT and PREV directions through the
 * inherited runInDirection and combines the two results. tryMergeWithCurrentChunk tries to fold
 * that result into the channel's existing chunk, and if that fails an older current chunk is
 * replaced outright. Each change is written back through the channel cache manager, and the
 * lifecycle moves through RUNNING to DONE, or to DISPOSED on an Exception.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageChunk
import com.sendbird.android.internal.message.MessageSyncManagerImpl
import com.sendbird.android.internal.message.mergedOrNew
import com.sendbird.android.internal.utils.Either

/**
 * With the defaults, startingTs is Long.MAX_VALUE and each direction gets Either.Left(1), an Int
 * in the left slot rather than a Long target timestamp in the right.
 */
internal class CreateMessageChunkSync(
    context: SendbirdContext,
    channelManager: ChannelManager,
    channel: BaseChannel,
    startingTs: Long = Long.MAX_VALUE,
    prevLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    nextLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    fetchLimit: Int = MessageSyncManagerImpl.messageSyncFetchLimit
) : MessageSync(
    context,
    channelManager,
    channel,
    startingTs,
    prevLoopCountOrTargetTs,
    nextLoopCountOrTargetTs,
    fetchLimit
) {
    override val tag: String
        get() = CreateMessageChunkSync::class.simpleName ?: ""

    override fun copy(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        startingTs: Long,
        prevLoopCountOrTargetTs: Either<Int, Long>,
        nextLoopCountOrTargetTs: Either<Int, Long>,
        fetchLimit: Int
    ): MessageSync {
        // Carrying createdAt over means the copy reports the same creation time as this sync
        // instead of its own construction time.
        return CreateMessageChunkSync(
            context,
            channelManager,
            channel,
            startingTs,
            prevLoopCountOrTargetTs,
            nextLoopCountOrTargetTs,
            fetchLimit
        ).also { it.createdAt.set(this.createdAt.get()) }
    }

    /**
     * Synchronized on this instance, so two run calls on the same sync never interleave; the
     * handler is stored before any lifecycle change.
     */
    @Synchronized
    override fun run(handler: RunLoopHandler<MessageSyncResult>) {
        setRunLoopHandler(handler)

        // currentChunk is null when there is no chunk or when eitherGroupOrFeed yields null;
        // either way the contains check below fails and a new chunk is built.
        val currentChunk = channel.eitherGroupOrFeed {
            Logger.devt(
                PredefinedTag.MESSAGE_SYNC,
                "MessageChunkCreateSync:run. ${channel.url}. chunk: ${it.messageChunk}, super: ${it.isSuper}, startingTs: $startingTs"
            )
            it.messageChunk
        }

        // When the current chunk already covers startingTs, the sync ends DONE without any fetch
        // and never enters RUNNING.
        if (currentChunk?.contains(startingTs) == true) {
            Logger.devt(
                PredefinedTag.MESSAGE_SYNC,
                "chunk exists($currentChunk) and chunk contains the startingTs($startingTs)"
            )
            changeLifecycle(SyncLifeCycle.DONE)
            return
        }

        changeLifecycle(SyncLifeCycle.RUNNING)
        val tag = PredefinedTag.MESSAGE_SYNC
        try {
            Logger.devt(tag, "creating new chunk")
            val newChunk = createNewChunk(startingTs)
            // A null from mergedOrNew leaves nothing to store, so the run ends DONE with the
            // channel untouched.
            if (newChunk == null) {
                changeLifecycle(SyncLifeCycle.DONE)
                return
            }

            val mergedWithCurrentChunk = tryMergeWithCurrentChunk(newChunk)
            // Replacement happens only when merging failed and a current chunk exists that
            // isOlderThan the new one; in every other case the new chunk is discarded. The upsert
            // persists the replaced chunk.
            if (!mergedWithCurrentChunk && currentChunk?.isOlderThan(newChunk) == true) {
                channel.eitherGroupOrFeed {
                    Logger.devt(tag, "replace with new chunk. ${it.messageChunk}")
                    it.resetMessageChunk(newChunk)
                }
                channelManager.channelCacheManager.upsertChannel(channel)
            }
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

    /**
     * Creates a new chunk from [startingTs] by running the next and previous directions and merging the results.
     */
    private fun createNewChunk(startingTs: Long): MessageChunk? {
        val tag = PredefinedTag.MESSAGE_SYNC
        Logger.devt(tag, "Create new chunk from: $startingTs")
        // With the Long.MAX_VALUE default, NEXT is skipped and only PREV runs from that end; both
        // runs receive false as their third argument.
        val next = if (startingTs != Long.MAX_VALUE) runInDirection(Direction.NEXT, startingTs, false) else null
        val prev = runInDirection(Direction.PREV, startingTs, false)
        val newChunk = next.mergedOrNew(prev)
        Logger.devt(tag, "nextChunk: $next, prevChunk: $prev, newChunk: $newChunk")
        return newChunk
    }

    /**
     * Returns true only when updateMessageChunk accepted newChunk, and in that case upserts the
     * channel here; a null from eitherGroupOrFeed counts as false.
     */
    private fun tryMergeWithCurrentChunk(newChunk: MessageChunk): Boolean {
        return channel.eitherGroupOrFeed {
            val tag = PredefinedTag.MESSAGE_SYNC
            Logger.devt(tag, "tryMergeWithCurrentChunk. currentChunk: ${it.messageChunk}, newChunk: $newChunk")
            if (it.updateMessageChunk(newChunk)) {
                Logger.devt(tag, "merged with existing chunk. ${it.messageChunk}")
                channelManager.channelCacheManager.upsertChannel(channel)
                return@eitherGroupOrFeed true
            } else {
                return@eitherGroupOrFeed false
            }
        } ?: false
    }

    override fun toString(): String {
        return "${javaClass.simpleName}(tag='$tag') ${super.toString()}"
    }
}
