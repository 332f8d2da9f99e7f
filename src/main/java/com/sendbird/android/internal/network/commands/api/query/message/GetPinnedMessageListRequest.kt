/*
 * Builds the GET request for a channel's pinned messages and needs no current user. The channel
 * type picks the open-channel or the group-channel endpoint, and the URL-encoded channel URL fills
 * the path.
 */
package com.sendbird.android.internal.network.commands.api.query.message

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.put
import com.sendbird.android.internal.utils.putIfNonNull
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.params.common.MessagePayloadParams

internal class GetPinnedMessageListRequest(
    channelType: ChannelType,
    private val channelUrl: String?,
    private val token: String,
    private val limit: Int?,
    private val messagePayloadParams: MessagePayloadParams?,
    private val includePollDetails: Boolean?
) : GetRequest {

    override val isCurrentUserRequired = false

    override val url = if (channelType == ChannelType.OPEN) {
        API.OPENCHANNELS_CHANNELURL_PINNED_MESSAGES.publicUrl()
    } else {
        API.GROUPCHANNELS_CHANNELURL_PINNED_MESSAGES.publicUrl()
    }.format(channelUrl.urlEncodeUtf8())

    override val params: Map<String, String> get() {
        val map = mutableMapOf<String, String>()
        // An empty token adds no "token" key at all.
        if (token.isNotEmpty()) {
            map["token"] = token
        }
        // A null limit adds no key; a limit of 20 adds "limit"="20".
        map.putIfNonNull("limit", limit?.toString())

        // Payload options are merged into the same map by the put helper, but only when the caller
        // gave them.
        messagePayloadParams?.let { map.put(it) }
        // This is sent only when set, as "true" or "false".
        includePollDetails?.let {
            map["include_poll_details"] = it.toString()
        }

        return map
    }
}
