/*
 * Outcome of one message sync step: its direction, any new chunk, and whether to loop again.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.internal.message.MessageChunk

internal data class MessageSyncResult(
    val direction: MessageSync.Direction,
    val newMessageChunk: MessageChunk?,
    val runLoopAgain: Boolean,
    val isChunkExtended: Boolean
)
