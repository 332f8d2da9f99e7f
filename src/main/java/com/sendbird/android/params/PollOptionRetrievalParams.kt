/*
 * Bundles the poll, option and channel identifiers that locate one poll option.
 */
package com.sendbird.android.params

import com.sendbird.android.channel.ChannelType

data class PollOptionRetrievalParams(
    val pollId: Long,
    val pollOptionId: Long,
    val channelType: ChannelType,
    val channelUrl: String
)
