/*
 * Pins one message in a group channel with a POST. The encoded channel URL and the message id fill
 * the path, and the body is an empty JSON object.
 */
package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.internal.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.okhttp3.RequestBody

internal class PinMessageRequest(channelUrl: String, messageId: Long) : PostRequest {
    override val url = API.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_PIN.publicUrl()
        .format(channelUrl.urlEncodeUtf8(), messageId)

    override val requestBody: RequestBody
        get() {
            // The endpoint needs no fields, but the POST still sends an empty JSON object, rebuilt
            // on each access.
            return JsonObject().toRequestBody()
        }
    /**
     * These requests are marked as not requiring a current user.
     */
    override val isCurrentUserRequired = false
}
