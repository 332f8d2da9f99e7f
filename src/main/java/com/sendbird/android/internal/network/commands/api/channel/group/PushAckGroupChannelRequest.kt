/*
 * Builds the POST request that acknowledges delivery of a push notification, sending the push
 * tracking ID and device token to the internal push-delivery endpoint. No current user is
 * required; a temporary session key, when given, is sent in a header instead.
 */
package com.sendbird.android.internal.network.commands.api.channel.group

import com.sendbird.android.internal.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.okhttp3.RequestBody

internal class PushAckGroupChannelRequest(
    private val pushToken: String,
    internal val pushTrackingId: String,
    private val tempSessionKey: String?,
) : PostRequest {
    override val url: String = API.PUSH_DELIVERY.url(isInternal = true)

    override val isCurrentUserRequired: Boolean = false

    override val customHeader: Map<String, String>
        get() = if (tempSessionKey.isNullOrEmpty()) {
            emptyMap()
        } else {
            mapOf("Session-Key" to tempSessionKey)
        }

    override val requestBody: RequestBody
        get() = JsonObject().apply {
            addProperty("push_tracking_id", pushTrackingId)
            addProperty("device_token", pushToken)
        }.toRequestBody()
}
