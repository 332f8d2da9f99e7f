package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

/**
 * Function object returning the channel's message chunk, or null when the channel has none, for
 * use where a (GroupChannel) -> MessageChunk? is expected.
 */
internal object MessageChunkGetter : (GroupChannel) -> MessageChunk? {
    override fun invoke(it: GroupChannel): MessageChunk? {
        return it.messageChunk
    }
}
