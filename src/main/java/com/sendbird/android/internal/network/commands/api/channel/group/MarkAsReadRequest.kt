/*
 * Builds the PUT request that marks messages in a group channel as read for the current user,
 * which the request requires. The body holds the user's ID and the chosen message IDs.
 */
package com.sendbird.android.internal.network.commands.api.channel.group

import com.sendbird.android.internal.network.commands.PutRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.addIfNotEmpty
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.okhttp3.RequestBody
import com.sendbird.android.user.User

internal class MarkAsReadRequest(
    val channelUrl: String,
    override val currentUser: User?,
    val messageIds: List<Long> = emptyList(),
) : PutRequest {
    override val url: String =
        API.GROUPCHANNELS_CHANNELURL_MESSAGES_MARKASREAD.publicUrl().format(channelUrl.urlEncodeUtf8())

    override val isCurrentUserRequired: Boolean = true

    override val requestBody: RequestBody
        get() = JsonObject().apply {
            // currentUser is nullable, so its ID is read with a safe call and handed to
            // addIfNonNull.
            addIfNonNull("user_id", currentUser?.userId)
            // messageIds defaults to an empty list, which is what the request passes on when no
            // IDs are given.
            addIfNotEmpty("message_ids", messageIds)
        }.toRequestBody()
}
