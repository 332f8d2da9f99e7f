package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.BaseChannel

/**
 * A sync loop anchored at startingTs, with the number of older and newer fetch attempts.
 */
internal class MessageSyncLoopParams(
    channel: BaseChannel, trigger: MessageSyncTrigger,
    val startingTs: Long,
    /**
     * Represents how many times loading more older messages will be attempted.
     */
    val prevLoopCount: Int = 1,
    /**
     * Represents how many times loading more latest messages will be attempted.
     */
    val nextLoopCount: Int = 1
) : MessageSyncParams(channel, trigger)
