/*
 * Builds the GET request for a single notification template by putting the URL-encoded key into
 * the path; no current user is needed.
 */
package com.sendbird.android.internal.network.commands.api.theme

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncodeUtf8

internal class GetNotificationTemplateRequest(key: String) : GetRequest {

    override val isCurrentUserRequired = false

    override val url = API.NOTIFICATIONS_TEMPLATES_TEMPLATEID.publicUrl().format(
        key.urlEncodeUtf8()
    )
}
