/*
 * Extension helpers read values out of a WebRTC stats report, given as a map from record id to
 * RTCStats, by matching id prefixes and following the ids that one record stores to reach another.
 * getCodec, getTimestamp and getTransportInfo walk these links to a codec name, a timestamp and
 * the local network candidate. getMos turns jitter, latency and loss into a call-quality score.
 * The Context helpers read the carrier name and Wi-Fi signal level from Android system services.
 * None of the helpers keep state, so they can be called in any order.
 */
package com.sendbird.calls.internal.model

import android.content.Context
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager

import org.webrtc.RTCStats

/**
 * Record-type prefixes that are compared with startsWith against report keys, so one prefix
 * matches every record whose id begins with it.
 */
private const val RECEIVER_VIDEO = "DEPRECATED_RTCMediaStreamTrack_receiver"
private const val SENDER_VIDEO = "DEPRECATED_RTCMediaStreamTrack_sender"
private const val VIDEO_SOURCE = "RTCVideoSource"
private const val INBOUND_AUDIO = "RTCInboundRTPAudioStream"
private const val INBOUND_VIDEO = "RTCInboundRTPVideoStream"
private const val OUTBOUND_AUDIO = "RTCOutboundRTPAudioStream"
private const val OUTBOUND_VIDEO = "RTCOutboundRTPVideoStream"
private const val REMOTE_INBOUND_AUDIO = "RTCRemoteInboundRtpAudioStream"
private const val REMOTE_INBOUND_VIDEO = "RTCRemoteInboundRtpVideoStream"

/**
 * Takes the first record whose key starts with key, optionally has a matching "kind" member, and
 * optionally has a non-null contain member, then returns its memberId value cast to T.
 */
private fun <T> Map<String, RTCStats>.getMember(
    key: String,
    memberId: String,
    kind: String? = null,
    contain: String? = null
): T? {
    return try {
        val record = this
            .asSequence()
            .filter { it.key.startsWith(key) }
            .filter { kind == null || it.value.members?.get("kind") == kind }
            .run {
                when {
                    contain != null ->
                        this.firstOrNull { it.value.members?.get(contain) != null }
                    else ->
                        this.firstOrNull()
                }
            }

        record?.value?.members?.get(memberId) as? T
    } catch (e: Exception) {
        // Any exception is printed and turned into a null result, the same result as a missing
        // record.
        e.printStackTrace()
        null
    }
}

/**
 * Finds the first inbound record for the call's media kind, follows its codecId to another record
 * in the same report, and returns that record's mimeType; it returns null if any link is missing.
 */
internal fun Map<String, RTCStats>.getCodec(isVideoCall: Boolean): String? {
    return this.asSequence()
        .filter { it.key.startsWith(if (isVideoCall) INBOUND_VIDEO else INBOUND_AUDIO) }
        .firstOrNull()
        ?.let {
            it.value?.members?.get("codecId")?.let { codecId ->
                (codecId as? String)?.let { codecIdString ->
                    this[codecIdString]?.members?.get("mimeType") as? String
                }
            }
        }
}

/**
 * Returns timestampUs of the first record whose id starts with "RTCRemoteInbound", or 0.0 when
 * there is none.
 */
internal fun Map<String, RTCStats>.getTimestamp() : Double {
    return this.keys.asSequence()
        .filter { it.startsWith("RTCRemoteInbound") }
        .firstOrNull()
        ?.let { this[it]?.timestampUs } ?: 0.0
}

// Estimates a mean opinion score (1.0..4.5) from jitter, latency and packet loss.
internal fun getMos(jitter: Int, latency: Int, packetsLostRate: Double) : Double {
    // Negative inputs or a NaN loss rate give 0.0, which is below the normal 1.0 floor.
    if (jitter < 0 || latency < 0 || packetsLostRate.isNaN()) return 0.0

    var mos = 93.2

    // Example: latency 50, jitter 10 and loss 1.0 give d = 80, id = 2.0, mos = 88.7 and a result
    // of about 4.31.
    val d = latency + 10.0 + jitter * 2.0
    val id = when {
        // At d = 160 both branches give 4.0, so the delay penalty has no jump where it starts to
        // rise faster.
        d < 160 -> d / 40.0
        else -> (d - 120.0) / 10.0
    }

    mos -= id
    mos -= packetsLostRate * 2.5

    return when {
        mos < 0 -> 1.0
        mos >= 100 -> 4.5
        else -> 1 + 0.035 * mos + 0.000007 * mos * (mos - 60.0) * (100.0 - mos)
    }
}

/**
 * Follows transport, then selected candidate pair, then local candidate; a transport whose chain
 * breaks is skipped, and the first complete chain gives the result.
 */
internal fun Map<String, RTCStats>.getTransportInfo(): TransportInfo? {
    val transports = this.entries.asSequence()
        .filter { it.key.startsWith("RTCTransport") && it.value.members.containsKey("selectedCandidatePairId") }
    for (transport in transports) {
        val selectedCandidatePairId = transport.value.members["selectedCandidatePairId"] as? String
        val localCandidateId = selectedCandidatePairId?.let { this[it] }?.members?.get("localCandidateId") as? String
        val localCandidate = localCandidateId?.let { this[it] } ?: continue
        return localCandidate.let {
            TransportInfo(
                networkType = it.members["networkType"] as? String,
                ip = it.members["ip"] as? String,
                port = it.members["port"] as? Int,
                protocol = it.members["protocol"] as? String,
                relatedProtocol = it.members["relayProtocol"] as? String,
                candidateType = it.members["candidateType"] as? String
            )
        }
    }
    return null
}

/**
 * Returns an empty string when there is no telephony service or no operator name.
 */
fun Context.getNetworkOperator(): String {
    val telephonyManager = this.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    return telephonyManager?.networkOperatorName ?: ""
}

internal fun Context.getWifiLevel(): Int {
    val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    // Maps the current RSSI onto 5 levels, 0 through 4.
    return WifiManager.calculateSignalLevel(wifiManager.connectionInfo.rssi, 5)
}
