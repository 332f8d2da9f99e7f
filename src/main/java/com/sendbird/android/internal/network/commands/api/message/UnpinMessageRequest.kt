/*
 * Removes a message's pin with a DELETE on the same path PinMessageRequest posts to, built from
 * the encoded channel URL and the message id.
 */
package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.internal.network.commands.DeleteRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncodeUtf8

internal class UnpinMessageRequest(channelUrl: String, messageId: Long) : DeleteRequest {
    override val url = API.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_PIN.publicUrl()
        .format(channelUrl.urlEncodeUtf8(), messageId)

    /**
     * These requests are marked as not requiring a current user.
     */
    override val isCurrentUserRequired = false
}
