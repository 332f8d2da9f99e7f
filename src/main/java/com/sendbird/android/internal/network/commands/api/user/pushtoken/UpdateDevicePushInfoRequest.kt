/*
 * Builds a PUT request that updates push info for one device token of the current user. The user
 * id, token type and token fill the URL path; the user id and token are URL-encoded and the token
 * type is not. The body is a JSON object with the device maker and OS version.
 */
package com.sendbird.android.internal.network.commands.api.user.pushtoken

import com.sendbird.android.internal.network.commands.PutRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.user.PushData
import com.sendbird.android.internal.user.PushDeviceInfo
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.okhttp3.RequestBody
import com.sendbird.android.user.User

internal class UpdateDevicePushInfoRequest(
    pushData: PushData,
    val pushDeviceInfo: PushDeviceInfo,
    override val currentUser: User?
) : PutRequest {
    /**
     * The arguments must stay in the order of the template's placeholders: user id, token type,
     * then token.
     */
    override val url = API.USERS_USERID_PUSH_UPDATE.publicUrl().format(
        currentUser?.userId.urlEncodeUtf8(),
        pushData.tokenType,
        pushData.token.urlEncodeUtf8()
    )

    /**
     * The body is rebuilt on each read from the current pushDeviceInfo values.
     */
    override val requestBody: RequestBody
        get() = JsonObject().apply {
            addProperty("device_manufacturer", pushDeviceInfo.manufacturer)
            addProperty("device_os", pushDeviceInfo.osVersion)
        }.toRequestBody()
}
