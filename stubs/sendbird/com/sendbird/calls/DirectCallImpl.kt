// Stands in for the Sendbird Calls SDK: a 1:1 call as this device sees it. Its state comes from the
// in-process LocalCallService; no media flows, so the video views stay empty and captures fail.
package com.sendbird.calls

import android.content.Intent
import com.sendbird.calls.handler.CaptureVideoViewHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.ConnectionQualityListener
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.DirectCallListener
import com.sendbird.calls.handler.RecordingStartedHandler
import com.sendbird.calls.internal.local.LocalCallService

class DirectCallImpl internal constructor(
    private var record: LocalCallService.CallRecord,
    private val myUserId: String,
    private val ringingSource: RingingSource?
) : DirectCall {
    private var listener: DirectCallListener? = null
    internal var callOptions: CallOptions = CallOptions()
    private var localVideoView: SendBirdVideoView? = null
    private var remoteVideoView: SendBirdVideoView? = null
    private var audioEnabled = true
    private var videoEnabled = record.isVideoCall
    private var onHold = false
    private var currentAudioDevice: AudioDevice = if (record.isVideoCall) AudioDevice.SPEAKERPHONE else AudioDevice.EARPIECE
    private var connectedNotified = false
    private var endedNotified = false
    private var remoteAudio = true
    private var remoteVideo = record.isVideoCall
    private var qualityListener: ConnectionQualityListener? = null

    internal fun applyOptions(options: CallOptions) {
        callOptions = options
        audioEnabled = options.audioEnabled
        videoEnabled = options.videoEnabled && record.isVideoCall
        options.localVideoView?.let { localVideoView = it }
        options.remoteVideoView?.let { remoteVideoView = it }
    }

    /** The service changed the call: connected, the other side's media, or ended. */
    internal fun onRecordChanged(changed: LocalCallService.CallRecord) {
        record = changed
        val other = changed.other(myUserId)
        val l = listener
        if (changed.state == LocalCallService.CallState.CONNECTED && !connectedNotified) {
            connectedNotified = true
            SendBirdCall.runOnThreadOption {
                l?.onEstablished(this)
                l?.onConnected(this)
            }
        }
        val audio = changed.audioEnabled[other] ?: true
        val video = changed.videoEnabled[other] ?: false
        if (audio != remoteAudio) {
            remoteAudio = audio
            SendBirdCall.runOnThreadOption { l?.onRemoteAudioSettingsChanged(this) }
        }
        if (video != remoteVideo && changed.state == LocalCallService.CallState.CONNECTED) {
            remoteVideo = video
            SendBirdCall.runOnThreadOption { l?.onRemoteVideoSettingsChanged(this) }
        }
        if (changed.state == LocalCallService.CallState.ENDED && !endedNotified) {
            endedNotified = true
            SendBirdCall.runOnThreadOption { listener?.onEnded(this) }
        }
    }

    private fun userOf(userId: String?): DirectCallUser? = userId?.let { userFor(record, it) }

    override fun getCallee(): DirectCallUser? = userOf(record.calleeId)

    override fun getCaller(): DirectCallUser? = userOf(record.callerId)

    override fun getEndResult(): DirectCallEndResult = record.endResult

    override fun getEndedBy(): DirectCallUser? = userOf(record.endedBy)

    override fun getRingingSource(): RingingSource? = ringingSource

    override fun setRemoteVideoView(videoView: SendBirdVideoView?) {
        remoteVideoView = videoView
    }

    override fun setLocalVideoView(videoView: SendBirdVideoView?) {
        localVideoView = videoView
    }

    override fun getCallLog(): DirectCallLog? = if (isEnded()) logOf(record, myUserId) else null

    override fun setListener(listener: DirectCallListener?) {
        this.listener = listener
    }

    override fun isLocalVideoEnabled(): Boolean = videoEnabled

    override fun isLocalAudioEnabled(): Boolean = audioEnabled

    override fun isRemoteVideoEnabled(): Boolean = remoteVideo

    override fun isRemoteAudioEnabled(): Boolean = remoteAudio

    /** Answers a call ringing here; the caller hears it connected. */
    override fun accept(params: AcceptParams?) {
        params?.callOptions?.let { applyOptions(it) }
        LocalCallService.accept(record.callId, myUserId, audioEnabled, videoEnabled)
    }

    override fun end() {
        LocalCallService.end(record.callId, myUserId)
    }

    override fun isEnded(): Boolean = record.state == LocalCallService.CallState.ENDED

    override fun muteMicrophone(): Boolean {
        audioEnabled = false
        LocalCallService.setMedia(record.callId, myUserId, false, null)
        return true
    }

    override fun unmuteMicrophone(): Boolean {
        audioEnabled = true
        LocalCallService.setMedia(record.callId, myUserId, true, null)
        return true
    }

    override fun startVideo() {
        if (!record.isVideoCall || videoEnabled) return
        videoEnabled = true
        LocalCallService.setMedia(record.callId, myUserId, null, true)
        SendBirdCall.runOnThreadOption { listener?.onLocalVideoSettingsChanged(this) }
    }

    override fun stopVideo() {
        if (!videoEnabled) return
        videoEnabled = false
        LocalCallService.setMedia(record.callId, myUserId, null, false)
        SendBirdCall.runOnThreadOption { listener?.onLocalVideoSettingsChanged(this) }
    }

    override fun switchCamera(handler: CompletionHandler?) {
        callOptions.frontCamera = !callOptions.frontCamera
        SendBirdCall.runOnThreadOption { handler?.onResult(null) }
    }

    override fun resumeVideoCapturer() {}

    override fun updateCustomItems(customItems: Map<String, String>, handler: CustomItemsHandler?) {
        val result = LocalCallService.updateCustomItems(record.callId, customItems)
        SendBirdCall.runOnThreadOption { handler?.onResult(result, customItems.keys.toList(), null) }
    }

    override fun captureLocalVideoView(handler: CaptureVideoViewHandler?) {
        SendBirdCall.runOnThreadOption { handler?.onCaptured(null, SendBirdException.getSendBirdException(SendBirdError.ERR_CAPTURE_NOT_ALLOWED_ON_AUDIO_CALL)) }
    }

    override fun captureRemoteVideoView(handler: CaptureVideoViewHandler?) {
        SendBirdCall.runOnThreadOption { handler?.onCaptured(null, SendBirdException.getSendBirdException(SendBirdError.ERR_CAPTURE_NOT_ALLOWED_ON_AUDIO_CALL)) }
    }

    override fun deleteAllCustomItems(handler: CustomItemsHandler?) = deleteCustomItems(null, handler)

    override fun deleteCustomItems(customItemKeys: Set<String>?, handler: CustomItemsHandler?) {
        val result = LocalCallService.deleteCustomItems(record.callId, customItemKeys)
        SendBirdCall.runOnThreadOption { handler?.onResult(result?.first, result?.second, null) }
    }

    override fun fetchBluetoothDevices() {}

    override fun getAvailableAudioDevices(): Set<AudioDevice> = setOf(AudioDevice.EARPIECE, AudioDevice.SPEAKERPHONE)

    override fun getAvailableVideoDevices(): List<VideoDevice> = emptyList()

    override fun getCallId(): String? = record.callId

    override fun getCurrentAudioDevice(): AudioDevice? = currentAudioDevice

    override fun getCurrentVideoDevice(): VideoDevice? = null

    override fun getCustomItems(): Map<String, String> = record.customItems.toMap()

    override fun getDuration(): Long = record.duration

    override fun getLocalRecordingStatus(): RecordingStatus = RecordingStatus.NONE

    override fun getLocalUser(): DirectCallUser? = userOf(myUserId)

    override fun getMyRole(): DirectCallUserRole? = record.roleOf(myUserId)

    override fun getRemoteRecordingStatus(): RecordingStatus = RecordingStatus.NONE

    override fun getRemoteUser(): DirectCallUser? = userOf(record.other(myUserId))

    override fun getStartedAt(): Long = record.createdAt

    override fun hold(handler: CompletionHandler?) {
        onHold = true
        SendBirdCall.runOnThreadOption {
            handler?.onResult(null)
            listener?.onUserHoldStatusChanged(this, true, true)
        }
    }

    override fun unhold(force: Boolean, handler: CompletionHandler?) {
        onHold = false
        SendBirdCall.runOnThreadOption {
            handler?.onResult(null)
            listener?.onUserHoldStatusChanged(this, true, false)
        }
    }

    override fun isLocalScreenShareEnabled(): Boolean = false

    override fun isOnHold(): Boolean = onHold

    override fun isOngoing(): Boolean = !isEnded()

    override fun isVideoCall(): Boolean = record.isVideoCall

    override fun removeConnectionQualityListener() {
        qualityListener = null
    }

    override fun setConnectionQualityListener(mode: ConnectionQualityMonitoringMode, listener: ConnectionQualityListener) {
        qualityListener = listener
    }

    override fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?) {
        val available = getAvailableAudioDevices()
        if (audioDevice !in available) {
            SendBirdCall.runOnThreadOption { handler?.onResult(SendBirdException.getSendBirdException("audioDevice")) }
            return
        }
        currentAudioDevice = audioDevice
        SendBirdCall.runOnThreadOption {
            handler?.onResult(null)
            listener?.onAudioDeviceChanged(this, audioDevice, available)
        }
    }

    override fun selectVideoDevice(videoDevice: VideoDevice, handler: CompletionHandler?) {
        SendBirdCall.runOnThreadOption { handler?.onResult(SendBirdException.getSendBirdException("videoDevice")) }
    }

    /** No media is recorded here. */
    override fun startRecording(options: RecordingOptions, handler: RecordingStartedHandler?) {
        SendBirdCall.runOnThreadOption { handler?.onRecordingStarted(null, SendBirdException.getSendBirdException(SendBirdError.ERR_NOT_SUPPORTED_OS_VERSION_FOR_RECORDING)) }
    }

    override fun startScreenShare(mediaProjectionPermissionResultData: Intent, handler: CompletionHandler?) {
        SendBirdCall.runOnThreadOption { handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_SCREEN_SHARE_RESTRICTED_FROM_AUDIO_CALL)) }
    }

    override fun stopRecording(recordingId: String): Boolean = false

    override fun stopScreenShare(handler: CompletionHandler?) {
        SendBirdCall.runOnThreadOption { handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_SCREEN_SHARE_RESTRICTED_FROM_AUDIO_CALL)) }
    }

    override fun toString(): String = "DirectCall(callId=${record.callId}, state=${record.state}, endResult=${record.endResult})"

    internal companion object {
        fun userFor(record: LocalCallService.CallRecord, userId: String): DirectCallUser {
            val user = LocalCallService.user(userId)
            return DirectCallUser(user.userId, user.nickname, user.profileUrl, null, user.online, record.roleOf(userId))
        }

        fun logOf(record: LocalCallService.CallRecord, userId: String): DirectCallLog = DirectCallLog(
            callId = record.callId,
            startedAt = record.createdAt,
            endedAt = record.endedAt,
            duration = record.duration,
            myRole = record.roleOf(userId),
            endedUserId = record.endedBy,
            users = listOf(userFor(record, record.callerId), userFor(record, record.calleeId)),
            endResult = record.endResult,
            isVideoCall = record.isVideoCall,
            customItems = record.customItems.toMap(),
            isFromServer = false
        )
    }
}
