/*
 * Builds the POST request that logs a user in: the user ID is URL-encoded into the login path, an
 * access token goes in a header, and the JSON body carries the session, service, cache and app
 * options. The request is marked as needing no current user, no session key, no open connection
 * and no automatic session refresh.
 */
package com.sendbird.android.internal.network.commands.api.auth

import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.addIfNotEmpty
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.okhttp3.RequestBody

internal class AuthenticateRequest(
    userId: String,
    private val appId: String,
    private val accessToken: String?,
    private val expiringSession: Boolean,
    private val services: List<Service>,
    private val useLocalCache: Boolean,
    private val includeExtraData: String,
) : PostRequest {
    /**
     * The user ID is URL-encoded before it is formatted in, so characters such as a slash or a
     * space can't break the path.
     */
    override val url: String = API.USERS_USERID_LOGIN.publicUrl().format(userId.urlEncodeUtf8())

    override val isCurrentUserRequired: Boolean = false

    override val isSessionKeyRequired: Boolean = false

    override val waitUntilConnected: Boolean = false

    override val customHeader: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            // A null or empty token adds nothing, so the request then goes out with an empty
            // header map.
            if (!accessToken.isNullOrEmpty()) {
                this["Access-Token"] = accessToken
            }
        }

    override val requestBody: RequestBody
        get() = JsonObject().apply {
            addProperty("expiring_session", expiringSession)
            // Services are sent by their value, not by the enum objects.
            addIfNotEmpty("services", services.map { it.value })
            addProperty("include_logi", true)
            addProperty("include_extra_data", includeExtraData)
            addProperty("uikit_config", true)
            addProperty("use_local_cache", useLocalCache)
            addProperty("app_id", appId)
        }.toRequestBody()

    override val autoRefreshSession: Boolean = false
}
