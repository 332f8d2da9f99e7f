/*
 * Submits a user's answers to a form attached to a message. The path is chosen by channel type and
 * filled with the encoded channel URL and the message id. The body is rebuilt on each access and
 * always holds exactly one form inside a "forms" array.
 */
package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.internal.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.toJsonObject
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.okhttp3.RequestBody

internal class SubmitFormRequest(
    channelType: ChannelType,
    channelUrl: String,
    private val messageId: Long,
    private val formKey: String,
    private val answers: Map<String, String>
) : PostRequest {
    override val url: String = (
        when (channelType) {
            // Only OPEN maps to the open channel path, and every other channel type falls through
            // to the group channel path.
            ChannelType.OPEN -> API.OPENCHANNELS_CHANNELURL_MESSAGES_SUBMITFORM
            else -> API.GROUPCHANNELS_CHANNELURL_MESSAGES_SUBMITFORM
        }.publicUrl()
        ).format(channelUrl.urlEncodeUtf8(), messageId)

    /**
     * These requests are marked as not requiring a current user.
     */
    override val isCurrentUserRequired: Boolean = false

    override val requestBody: RequestBody
        get() {
            // The resulting body shape is {"forms":[{"form_key": formKey, "data": answers
            // converted by toJsonObject}]}.
            val form = JsonObject().apply {
                addProperty("form_key", formKey)
                add("data", answers.toJsonObject())
            }
            val forms = JsonArray().apply { add(form) }
            val json = JsonObject().apply { add("forms", forms) }

            return json.toRequestBody()
        }
}
