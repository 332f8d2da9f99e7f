/*
 * Turns WebRTC stats reports into per-connection call summaries and periodic stats logs for a
 * direct call, all sent through the command sender. Each delivered report builds common, audio
 * and, for video calls, video stats, then updates the newest summary and the connection quality
 * monitor. It also buffers the audio and video stats until enough reports cover the sending
 * interval, then merges them into one stats log. Most setters act only on the latest summary, so
 * they do nothing until createNewSummary has added one. flush combines every summary into one,
 * optionally sends it, clears them and stops the quality metrics timer.
 */
package com.sendbird.calls.internal.directcall

import android.content.Context
import com.sendbird.calls.ConnectionQualityMonitoringMode
import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.handler.ConnectionQualityListener
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.StatsLogRequest
import com.sendbird.calls.internal.command.directcall.CallSummaryRequest
import com.sendbird.calls.internal.command.directcall.ConnectedRequest
import com.sendbird.calls.internal.model.AudioStat
import com.sendbird.calls.internal.model.CommonStat
import com.sendbird.calls.internal.model.VideoStat
import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RTCStatsReport
import kotlin.math.roundToInt

internal class StatsManager(
    val context: Context,
    private val commandSender: CommandSender,
    private val statsMeasureInterval: Int,
    private val statsSendingInterval: Int
) : RTCStatsCollectorCallback {
    private val audioStats = mutableListOf<AudioStat>()
    private val videoStats = mutableListOf<VideoStat>()
    /**
     * Passed into the next report's stat constructors, and reset to null by createNewSummary so a
     * new summary does not start from the previous connection's stats.
     */
    var previousAudioStat: AudioStat? = null
    var previousVideoStat: VideoStat? = null
    private var previousTimestamp = 0.0
    private val callSummaries = mutableListOf<CallSummary>()
    private val connectionQualityMonitor = ConnectionQualityMonitor()

    /**
     * Counts reports since the last stats log: with statsMeasureInterval 2 and
     * statsSendingInterval 10, the fifth report gives 2 * 5 = 10, which is not below 10, so a log
     * is sent and the count returns to 0.
     */
    private var statsCounter = 0

    private var dialTime = 0L

    private var callSetupStartedTime = 0L

    /**
     * The setter also stamps the id on the newest summary, covering a summary created before the
     * id was known.
     */
    var callId: String? = null
        set(value) {
            callSummaries.lastOrNull()?.callId = value
            field = value
        }

    var isVideoCall: Boolean? = null
    var role: DirectCallUserRole? = null
    var callerId: String? = null
    var calleeId: String? = null
    var isReconnected = false
    var isConnectionSent = false

    @Synchronized
    fun setDialTime() {
        dialTime = System.currentTimeMillis()
    }

    @Synchronized
    fun setCallSetupStartedTime() {
        callSetupStartedTime = System.currentTimeMillis()
    }

    @Synchronized
    fun setCallSetupFinishedTime() {
        callSummaries.lastOrNull()?.setupTime = System.currentTimeMillis() - callSetupStartedTime
    }

    @Synchronized
    fun setPostDialDelay() {
        // Skipped until setDialTime has run, so no delay is measured from time zero.
        if (dialTime == 0L) return
        callSummaries.lastOrNull()?.pdd = System.currentTimeMillis() - dialTime
    }

    @Synchronized
    fun flush(shouldSendToServer: Boolean) {
        val resultSummary = CallSummary()
        // The combined summary carries the sending interval, and every stored summary is appended
        // in insertion order.
        resultSummary.setStatsInterval(statsSendingInterval)
        callSummaries.forEach {
            resultSummary.append(it)
        }

        if (shouldSendToServer) {
            commandSender.send(CallSummaryRequest(resultSummary), null)
        }
        callSummaries.clear()
        connectionQualityMonitor.stopMetricsTimer()
    }

    @Synchronized
    fun createNewSummary() {
        previousAudioStat = null
        previousVideoStat = null
        callSummaries.add(CallSummary())
    }

    @Synchronized
    fun increaseReconnectionCount() {
        callSummaries.lastOrNull()?.let { it.reconnectionCount++ }
    }

    @Synchronized
    fun onStartReconnecting() {
        connectionQualityMonitor.onStartReconnecting()
    }

    @Synchronized
    override fun onStatsDelivered(report: RTCStatsReport?) {
        // A null report counts as timestamp 0.0 and then stops at the statsMap check below.
        val currTimestamp = report?.timestampUs ?: 0.0
        // Reports older than the last handled one are ignored.
        if (previousTimestamp > currTimestamp) return
        previousTimestamp = currTimestamp

        val statsMap = report?.statsMap ?: return
        statsCounter++
        val commonStat =
            CommonStat(context, statsMap, callId, isVideoCall, callerId, calleeId, role)
        val audioStat = AudioStat(statsMap, previousAudioStat)
        val videoStat = if (isVideoCall == true) VideoStat(statsMap, previousVideoStat) else null

        // The connected notice is sent once, on the first report that has transport info after
        // callId is set; later reports skip it.
        if (isConnectionSent.not()) {
            val transportInfo = commonStat.transportInfo
            val currentCallId = callId
            if (transportInfo != null && currentCallId != null) {
                commandSender.send(
                    ConnectedRequest(currentCallId, transportInfo.toIceConnection(), isReconnected),
                    null
                )
                isConnectionSent = true
            }
        }

        previousAudioStat = audioStat
        previousVideoStat = videoStat

        callSummaries.lastOrNull()?.update(commonStat, audioStat, videoStat)

        connectionQualityMonitor.updateConnectionMetrics(audioStat)

        audioStats.add(audioStat)
        videoStat?.let { videoStats.add(it) }
        // Until the counter covers the sending interval, stats stay buffered and no log is sent.
        if (statsMeasureInterval * statsCounter < statsSendingInterval) return

        statsCounter = 0

        // Starts from empty stats with no previous stat, then folds in every buffered stat.
        val mergedAudioStat = AudioStat(emptyMap(), null)
        val mergedVideoStat = VideoStat(emptyMap(), null)
        audioStats.forEach {
            mergedAudioStat.merge(it)
        }
        videoStats.forEach {
            mergedVideoStat.merge(it)
        }
        // Video stats go into the log only if the call is not known to be audio-only and at least
        // one video stat was buffered.
        val isHighDefinition = when {
            isVideoCall == false -> false
            videoStats.isEmpty() -> false
            else -> true
        }

        // MOS is rounded to one decimal, with a null value counted as 0.0: 4.27 becomes 42.7, then
        // 43, then 4.3.
        callSummaries.lastOrNull()?.mosList?.add(((mergedAudioStat.mos ?: 0.0) * 10.0).roundToInt() / 10.0)

        commandSender.send(
            StatsLogRequest(commonStat, mergedAudioStat, if (isHighDefinition) mergedVideoStat else null),
            null
        )

        // Cleared so the next log covers only reports received after this one.
        audioStats.clear()
        videoStats.clear()
    }

    @Synchronized
    fun setUserRole(role: DirectCallUserRole) {
        callSummaries.lastOrNull()?.setUserRole(role)
    }

    @Synchronized
    fun setConnectionQualityListener(
        mode: ConnectionQualityMonitoringMode,
        listener: ConnectionQualityListener?
    ) {
        connectionQualityMonitor.setMonitoringMode(mode)
        connectionQualityMonitor.setConnectionQualityListener(listener)
    }
}
