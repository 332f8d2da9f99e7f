/*
 * Builds the GET request that fetches one feed channel by URL, asking the server to include
 * members, read receipts and delivery receipts and to treat it as a feed channel.
 */
package com.sendbird.android.internal.network.commands.api.channel.feed

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncodeUtf8

internal class GetFeedChannelRequest(
    val channelUrl: String,
    val isInternal: Boolean,
) : GetRequest {
    override val url: String =
        API.GROUPCHANNELS_CHANNELURL.url(isInternal).format(channelUrl.urlEncodeUtf8())

    override val params: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            put("member", true.toString())
            put("show_read_receipt", true.toString())
            put("show_delivery_receipt", true.toString())

            put("is_feed_channel", true.toString())
        }

    override val isCurrentUserRequired: Boolean = false
    /**
     * The isInternal flag picks the URL variant and also turns logging off for internal calls.
     */
    override val logEnabled: Boolean = !isInternal
}
