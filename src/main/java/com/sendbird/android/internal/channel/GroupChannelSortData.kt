/*
 * Holds a group channel's creation time, last message, name and url as a value. As a data class,
 * it compares equal to another instance exactly when all four fields match.
 */
package com.sendbird.android.internal.channel

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage

internal data class GroupChannelSortData(
    val createdAt: Long,
    val lastMessage: BaseMessage?,
    val name: String,
    val url: String
) {
    override fun toString(): String {
        // Prints only the last message's summarized form instead of the whole message object, and
        // prints null when there is no last message.
        return "GroupChannelSortData(createdAt=$createdAt, lastMessage=${lastMessage?.summarizedToString()}, name='$name', url='$url')"
    }

    companion object {
        /**
         * Reads the four properties from the channel at call time.
         */
        fun from(groupChannel: GroupChannel): GroupChannelSortData {
            return GroupChannelSortData(
                createdAt = groupChannel.createdAt,
                lastMessage = groupChannel.lastMessage,
                name = groupChannel.name,
                url = groupChannel.url
            )
        }
    }
}
