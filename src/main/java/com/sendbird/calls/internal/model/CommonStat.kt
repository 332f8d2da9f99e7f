/*
 * Captures call-wide context for one stats report at construction: the WebRTC report timestamp,
 * the device clock, transport details, app id, carrier name and Wi-Fi signal level, next to the
 * call's ids, role and video flag. Each value is fixed once built, and toJson writes them under
 * snake_case keys.
 */
package com.sendbird.calls.internal.model

import android.content.Context

import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.util.addNullable
import com.sendbird.calls.shadow.com.google.gson.JsonObject

import org.webrtc.RTCStats

internal class CommonStat(
    context: Context,
    stats: Map<String, RTCStats?>,
    val callId: String?,
    val isVideoCall: Boolean?,
    val callerId: String?,
    val calleeId: String?,
    val role: DirectCallUserRole?
) {

    val webrtcTimestamp = stats.getTimestamp()
    val deviceTimestamp = System.currentTimeMillis()
    val transportInfo = stats.getTransportInfo()

    /**
     * Falls back to an empty string when the report yields no transport info.
     */
    val networkType = transportInfo?.networkType ?: ""
    val appId: String = SendBirdCall.getApplicationId()
    val networkOperatorName: String = context.getNetworkOperator()
    val wifiSignalLevel: Int = context.getWifiLevel()

    internal fun toJson(): JsonObject = JsonObject().apply {
        addNullable("webrtc_timestamp", webrtcTimestamp)
        addNullable("device_timestamp", deviceTimestamp)
        addNullable("transport_info", transportInfo?.toJson())
        addNullable("network_type", networkType)
        addNullable("app_id", appId)
        addNullable("call_id", callId)
        addNullable("role", role?.toString())
        addNullable("is_video_call", isVideoCall)
        addNullable("caller_id", callerId)
        addNullable("callee_id", calleeId)
        addNullable("network_operator_name", networkOperatorName)
        addNullable("wifi_signal_level", wifiSignalLevel)
    }
}
