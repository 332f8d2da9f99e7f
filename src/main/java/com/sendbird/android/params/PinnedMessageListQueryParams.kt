/*
 * Mutable options for listing a channel's pinned messages. The channel type and URL are required,
 * while limit, payload options and poll details stay null unless set; copy overrides any subset of
 * them.
 */
package com.sendbird.android.params

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.params.common.MessagePayloadParams

/**
 * Parameters for a pinned message list query.
 *
 * @property limit The maximum number of pinned messages to retrieve.
 */
public class PinnedMessageListQueryParams(
    var channelType: ChannelType,
    var channelUrl: String
) {
    /**
     * Null means no limit was chosen on these params.
     */
    public var limit: Int? = null
    public var messagePayloadParams: MessagePayloadParams? = null
    public var includePollDetails: Boolean? = null

    public fun copy(
        channelType: ChannelType = this.channelType,
        channelUrl: String = this.channelUrl,
        limit: Int? = this.limit,
        messagePayloadParams: MessagePayloadParams? = this.messagePayloadParams,
        includePollDetails: Boolean? = this.includePollDetails,
    ): PinnedMessageListQueryParams {
        return PinnedMessageListQueryParams(channelType = channelType, channelUrl = channelUrl).also {
            it.limit = limit
            // Nested payload params go through their own copy rather than being assigned directly.
            it.messagePayloadParams = messagePayloadParams?.copy()
            it.includePollDetails = includePollDetails
        }
    }
}
