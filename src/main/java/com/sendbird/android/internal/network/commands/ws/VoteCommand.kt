/*
 * Builds the WebSocket vote command, tagged with a freshly generated request id, whose JSON body
 * carries the poll id, channel type value, channel URL and chosen option ids.
 */
package com.sendbird.android.internal.network.commands.ws

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.internal.network.commands.CommandType
import com.sendbird.android.internal.utils.generateRequestId
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonObject

internal class VoteCommand(
    pollId: Long,
    votedPollOptionIds: List<Long>,
    channelType: ChannelType,
    channelUrl: String
) : SendSBCommand(CommandType.VOTE, generateRequestId()) {
    override val body: JsonObject = JsonObject().apply {
        addProperty("poll_id", pollId)

        addProperty("channel_type", channelType.value)

        addProperty("channel_url", channelUrl)

        add("option_ids", JsonArray().apply {
            // Option ids keep their list order and duplicates; an empty list yields an empty
            // option_ids array.
            votedPollOptionIds.forEach { add(it) }
        })
    }
}
