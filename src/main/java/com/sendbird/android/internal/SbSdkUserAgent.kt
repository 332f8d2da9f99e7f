/*
 * Builds an ampersand-joined query string describing this SDK: the main chat SDK info, the OS
 * platform and version, any registered extension SDKs, and then every caller-supplied custom pair.
 */
package com.sendbird.android.internal

import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.sb.SendbirdPlatform
import com.sendbird.android.internal.sb.SendbirdProduct
import com.sendbird.android.internal.sb.SendbirdSdkInfo

/**
 * SDK user agent info, serialized as query parameters.
 */
internal class SbSdkUserAgent {
    val mainSdkInfo: SendbirdSdkInfo = SendbirdSdkInfo(
        product = SendbirdProduct.CHAT,
        platform = SendbirdPlatform.ANDROID,
        sdkVersion = SendbirdChat.getSdkVersion()
    )

    val extensionSdks = mutableMapOf<SendbirdProduct, SendbirdSdkInfo>()
    val deviceOsPlatform = "android"
    val osVersion = SendbirdChat.getOsVersion()
    val customData: MutableMap<String, String> = mutableMapOf()

    fun toQueryParamFormat(): String {
        val queryParams: MutableList<Pair<String, String>> = mutableListOf(
            "main_sdk_info" to mainSdkInfo.toString(),
            "device_os_platform" to deviceOsPlatform,
            "os_version" to osVersion
        ).apply {
            // The extension_sdk_info key is added only when at least one extension is registered,
            // and its values are comma-joined, so two entries give "a,b".
            extensionSdks.takeIf { it.isNotEmpty() }?.let { infos ->
                add("extension_sdk_info" to infos.values.joinToString(",") { it.toString() })
            }
        }.apply { addAll(customData.toList()) }

        // Each pair is written as key=value with no escaping, so custom data appears exactly as it
        // is stored.
        return queryParams.joinToString("&") { "${it.first}=${it.second}" }
    }
}
