/*
 * Builds a GET request for the member change logs of the current user's group channels. The user
 * id goes URL-encoded into the path. Exactly one query key is set: a token or a timestamp, chosen
 * by which side of the Either is given.
 */
package com.sendbird.android.internal.network.commands.api.user

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.user.User

internal class GetMemberChangeLogsRequest(
    private val tokenOrTimestamp: Either<String, Long>,
    override val currentUser: User?
) : GetRequest {
    override val url =
        API.USERS_USERID_MYGROUPCHANNELS_CHANNELURL_MEMBERS_CHANGELOGS.publicUrl()
            .format(currentUser?.userId.urlEncodeUtf8())

    override val isCurrentUserRequired = true

    /**
     * Each read returns a fresh read-only copy of mutableParams, so later edits to that map show
     * up in the next request.
     */
    override val params
        get() = mutableParams.toMap()

    internal val mutableParams = mutableMapOf<String, String>().apply {
        if (tokenOrTimestamp is Either.Left) {
            put("token", tokenOrTimestamp.value)
        } else if (tokenOrTimestamp is Either.Right) {
            // A timestamp of 12345 is sent as the string "12345" under change_ts.
            put("change_ts", tokenOrTimestamp.value.toString())
        }
    }
}
