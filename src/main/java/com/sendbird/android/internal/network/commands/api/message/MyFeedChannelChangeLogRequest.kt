/*
 * Builds the GET request that fetches the current user's feed channel change logs. It uses the
 * group channel change log path and sets is_feed_channel to true. The user id fills the path. The
 * query map is rebuilt on every read of params, from either a token or a timestamp cursor.
 */
package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.putIfNonNull
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.params.FeedChannelChangeLogsParams
import com.sendbird.android.user.User

internal class MyFeedChannelChangeLogRequest(
    private val tokenOrTimestamp: Either<String, Long>,
    private val changeLogsParams: FeedChannelChangeLogsParams,
    override val currentUser: User?,
) : GetRequest {
    override val url =
        API.USERS_USERID_MYGROUPCHANNELS_CHANGELOGS.publicUrl().format(currentUser?.userId.urlEncodeUtf8())

    override val params: Map<String, String>
        get() = HashMap<String, String>().apply {
            // Only one cursor is sent. A Left token goes under "token", and a Right timestamp goes
            // under "change_ts" as decimal text, so 1700000000000L becomes "1700000000000".
            when (val token = tokenOrTimestamp) {
                is Either.Left -> putIfNonNull("token", token.value)
                is Either.Right -> put("change_ts", token.value.toString())
            }
            put("show_member", "true")
            put("show_read_receipt", "true")
            put("show_delivery_receipt", "true")
            // Only show_empty varies, taking "true" or "false" from includeEmpty. The other flags
            // are fixed.
            put("show_empty", changeLogsParams.includeEmpty.toString())
            put("is_feed_channel", "true")
        }

    /**
     * No query parameter has multiple values, so this map is always empty.
     */
    override val paramsWithListValue: Map<String, Collection<String>>
        get() = HashMap()
}
