/*
 * Builds the GET request for the current user's group channel list, limited to feed channels. The
 * user id goes into the endpoint path. The query carries a fixed set of flags plus the caller's
 * paging token, page size and empty-channel choice.
 */
package com.sendbird.android.internal.network.commands.api.query.channel

import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.user.User

@Suppress("LongParameterList")
internal class GetFeedChannelListRequest(
    private val token: String,
    private val limit: Int,
    private val includeEmpty: Boolean,
    override val currentUser: User?
) : GetRequest {

    override val okHttpType = OkHttpType.DEFAULT

    /**
     * The user id is URL-encoded before it is formatted into the path template, so reserved
     * characters stay inside one path segment.
     */
    override val url = API.USERS_USERID_MYGROUPCHANNELS
        .publicUrl()
        .format(currentUser?.userId.urlEncodeUtf8())

    override val params: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            put("token", token)
            put("limit", limit.toString())
            put(
                "show_read_receipt",
                true.toString()
            )
            put(
                "show_delivery_receipt",
                true.toString()
            )
            put("show_member", true.toString())
            put("is_feed_channel", true.toString())
            // This is the only flag taken from the caller; it is sent as "true" or "false".
            put("show_empty", includeEmpty.toString())
            put("order", GroupChannelListQueryOrder.LATEST_LAST_MESSAGE.value)
        }

    override val paramsWithListValue: Map<String, Collection<String>>
        get() = mutableMapOf()
}
