/*
 * Builds a GET request for an app's UI kit configuration. The app id is the only query parameter,
 * and no current user is needed.
 */
package com.sendbird.android.internal.network.commands.api.uikit

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncodeUtf8

internal class GetUIKitConfigurationRequest(
    val appId: String
) : GetRequest {
    /**
     * Unlike the user-scoped requests, this one does not need a logged-in user.
     */
    override val isCurrentUserRequired = false

    override val url = API.SDK_UIKIT_CONFIGURATION.publicUrl()

    // Falls back to the raw app id when encoding fails.
    override val params = mapOf("app_id" to (appId.urlEncodeUtf8() ?: appId))
}
