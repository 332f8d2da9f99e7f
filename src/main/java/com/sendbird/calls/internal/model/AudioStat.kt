/*
 * Builds one audio quality sample for a call from a WebRTC stats report, reading inbound jitter,
 * loss and receive counts, outbound send counts and the remote round-trip time. Each cumulative
 * counter becomes a per-interval delta by subtracting the same counter from the previous sample
 * passed in. Samples are folded together with append, which adds totals, or merge, which keeps the
 * larger totals; both average jitter and rtt weighted by their sample counts. Loss rate and mean
 * opinion score are derived on read and serialized with the raw fields by toJson.
 */
package com.sendbird.calls.internal.model

import com.sendbird.calls.internal.util.addNullable
import com.sendbird.calls.internal.util.addIfNotNull
import com.sendbird.calls.internal.util.safeDivide
import com.sendbird.calls.internal.util.safeMax
import com.sendbird.calls.internal.util.safeMinus
import com.sendbird.calls.internal.util.safePlus
import com.sendbird.calls.internal.util.safeTimes
import com.sendbird.calls.shadow.com.google.gson.JsonObject

import java.math.BigInteger

import org.webrtc.RTCStats

internal class AudioStat(stats: Map<String, RTCStats?>, previousAudioStat: AudioStat?) {
    var codec: String? = null
    var jitter: Int? = null
    var totalPacketsLost: Int? = null
    var packetsLost: Int? = null
    var totalPacketsReceived: Long? = null
    var packetsReceived: Long? = null
    var totalPacketsSent: Long? = null
    var retransmittedPacketsSent: BigInteger? = null
    var rtt: Int? = null

    /**
     * Number of jitter samples behind the current average, used as its weight when samples are
     * combined.
     */
    var jitterCount: Int = 0
    var rttCount: Int = 0

    init {
        codec = stats.getCodec(false)
        // Jitter comes in seconds and is kept as truncated milliseconds, e.g. 0.0234 becomes 23.
        jitter = (stats.getMember<Double>("RTCInboundRTPAudioStream", "jitter", idKey = "remoteId"))?.let {
            (it * 1000).toInt()
        }
        jitterCount = (jitter?.let { 1 } ?: 0)

        totalPacketsLost = stats.getMember<Int>("RTCInboundRTPAudioStream", "packetsLost", idKey = "remoteId")
        // Delta since the previous sample, e.g. a running total of 12 after a previous total of 9
        // gives 3.
        packetsLost = totalPacketsLost?.safeMinus(previousAudioStat?.totalPacketsLost)

        totalPacketsReceived = stats.getMember<Long>("RTCInboundRTPAudioStream", "packetsReceived", idKey = "remoteId")
        packetsReceived =
            totalPacketsReceived?.safeMinus(previousAudioStat?.totalPacketsReceived)

        totalPacketsSent = stats.getMember<Long>("RTCOutboundRTPAudioStream", "packetsSent")
        retransmittedPacketsSent = stats.getMember<BigInteger>("RTCOutboundRTPAudioStream", "retransmittedPacketsSent")
        rtt = (stats.getMember<Double>("RTCRemoteInboundRtpAudioStream", "roundTripTime"))?.let {
            (it * 1000).toInt()
        }
        rttCount = (rtt?.let { 1 } ?: 0)
    }

    /**
     * Merge mode keeps the larger of each cumulative total, append mode adds them; per-interval
     * deltas are added in both modes.
     */
    private fun update(isMerge: Boolean, other: AudioStat) {
        this.codec = other.codec ?: this.codec
        totalPacketsLost =
            if (isMerge) totalPacketsLost.safeMax(other.totalPacketsLost)
            else totalPacketsLost.safePlus(other.totalPacketsLost)
        totalPacketsReceived =
            if (isMerge) totalPacketsReceived.safeMax(other.totalPacketsReceived)
            else totalPacketsReceived.safePlus(other.totalPacketsReceived)
        totalPacketsSent =
            if (isMerge) totalPacketsSent.safeMax(other.totalPacketsSent)
            else totalPacketsSent.safePlus(other.totalPacketsSent)
        retransmittedPacketsSent =
            if (isMerge) retransmittedPacketsSent.safeMax(other.retransmittedPacketsSent)
            else retransmittedPacketsSent.safePlus(other.retransmittedPacketsSent)
        this.packetsLost = this.packetsLost.safePlus(other.packetsLost)
        this.packetsReceived = this.packetsReceived.safePlus(other.packetsReceived)

        // Averages weighted by the number of samples on each side
        this.jitter = this.jitter.safeTimes(this.jitterCount)
            .safePlus(other.jitter.safeTimes(other.jitterCount))
            .safeDivide(this.jitterCount + other.jitterCount)
        // Counts grow only after the average is computed, because the old counts weight the old
        // averages, e.g. jitter 20 over 1 sample and 40 over 3 give (20 + 120) / 4 = 35.
        this.jitterCount += other.jitterCount

        rtt = rtt.safeTimes(rttCount)
            .safePlus(other.rtt.safeTimes(other.rttCount))
            .safeDivide(rttCount + other.rttCount)
        rttCount += other.rttCount
    }

    internal fun append(other: AudioStat) {
        update(false, other)
    }

    val mos: Double?
        get() {
            val packetJitter: Int = jitter ?: return null
            val packetRtt: Int = rtt ?: return null
            val lostRate: Double = packetsLostRate ?: return null
            // Round-trip time is halved into a one-way delay before scoring, e.g. 120 becomes 60.
            return if (jitterCount == 0 && rttCount == 0) null
            else getMos(packetJitter, packetRtt / 2, lostRate)
        }

    val packetsLostRate: Double?
        get() {
            val lost: Int = packetsLost ?: return null
            val received: Long = packetsReceived ?: return null
            if (lost < 0 || received < 0L) return null
            // Percentage of packets lost out of lost plus received, e.g. 5 lost and 95 received
            // give 5.0; when both are zero the division is 0/0, and that NaN is returned as null.
            val rate = lost.toDouble() / (lost + received) * 100
            return if (rate.isNaN()) null else rate
        }

    internal fun merge(other: AudioStat) {
        update(true, other)
    }

    internal fun toJson(): JsonObject {
        return JsonObject().apply {
            addNullable("codec", codec)
            addIfNotNull("jitter", jitter)
            addNullable("total_packets_lost", totalPacketsLost)
            addNullable("packets_lost", packetsLost)
            addNullable("total_packets_received", totalPacketsReceived)
            addNullable("packets_received", packetsReceived)
            addNullable("total_packets_sent", totalPacketsSent)
            addNullable("retransmitted_packets_sent", retransmittedPacketsSent)
            addIfNotNull("rtt", rtt)
            addNullable("packets_lost_rate", packetsLostRate)
            addNullable("mos", mos)
        }
    }
}
