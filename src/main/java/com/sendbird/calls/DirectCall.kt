package com.sendbird.calls

import android.content.Intent

import com.sendbird.calls.handler.CaptureVideoViewHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.ConnectionQualityListener
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.DirectCallListener
import com.sendbird.calls.handler.RecordingStartedHandler

/**
 * [DirectCall] represents a 1:1 call.
 */
interface DirectCall {
    /**
     * Gets the callee user.
     *
     * @return Callee user.
     */
    fun getCallee(): DirectCallUser?

    /**
     * Gets the end result of the call.
     *
     * @return [DirectCallEndResult].
     */
    fun getEndResult(): DirectCallEndResult

    /**
     * Gets the user who has ended the call.
     *
     * @return [DirectCallUser].
     */
    fun getEndedBy(): DirectCallUser?

    /**
     * Gets the ringing source.
     *
     * @return [RingingSource].
     */
    fun getRingingSource(): RingingSource?

    /**
     * Sets the video view to render the remote user.
     *
     * @param videoView Video view to render the remote user.
     */
    fun setRemoteVideoView(videoView: SendBirdVideoView?)

    /**
     * Gets the record of the call.
     *
     * @return [DirectCallLog].
     */
    fun getCallLog(): DirectCallLog?

    /**
     * The listener for direct call.
     *
     * @param listener Listener for direct call.
     */
    fun setListener(listener: DirectCallListener?)

    /**
     * Checks if local user's video is enabled.
     *
     * @return Whether local user's video is enabled.
     */
    fun isLocalVideoEnabled(): Boolean

    /**
     * Checks if local user's audio is enabled.
     *
     * @return Whether local user's audio is enabled.
     */
    fun isLocalAudioEnabled(): Boolean

    /**
     * Checks if remote user's video is enabled.
     *
     * @return Whether remote user's video is enabled.
     */
    fun isRemoteVideoEnabled(): Boolean

    /**
     * Checks if remote user's audio is enabled.
     *
     * @return Whether remote user's audio is enabled.
     */
    fun isRemoteAudioEnabled(): Boolean

    /**
     * Accepts the call.
     *
     * @param params Parameters to accept the call.
     */
    fun accept(params: AcceptParams?)

    /**
     * Ends the call.
     */
    fun end()

    /**
     * Checks if the call has ended.
     *
     * @return Whether the call has ended.
     */
    fun isEnded(): Boolean

    /**
     * Mutes the user's microphone.
     *
     * @return Whether the users microphone is muted successfully.
     */
    fun muteMicrophone(): Boolean

    /**
     * Unmutes the user's microphone.
     *
     * @return Whether the users microphone is unmuted successfully.
     */
    fun unmuteMicrophone(): Boolean

    /**
     * Starts the local user's video.
     *
     * @see [DirectCallListener]
     */
    fun startVideo()

    /**
     * Stops the local user's video.
     *
     * @see [DirectCallListener]
     */
    fun stopVideo()

    /**
     * Toggles between the device's front and back facing cameras.
     *
     * @see [DirectCallListener]
     */
    fun switchCamera(handler: CompletionHandler?)

    /**
     * Resumes the video capturer.
     */
    fun resumeVideoCapturer()

    /**
     * Updates one or more custom items.
     *
     * @param customItems The custom items to update.
     * @param handler Handler that is called when operation are completed.
     */
    fun updateCustomItems(
            customItems: Map<String, String>,
            handler: CustomItemsHandler?
    )

    /**
     * Captures the local user's video view.
     */
    fun captureLocalVideoView(handler: CaptureVideoViewHandler?)

    /**
     * Captures the remote user's video view.
     */
    fun captureRemoteVideoView(handler: CaptureVideoViewHandler?)

    /**
     * Deletes all custom items.
     */
    fun deleteAllCustomItems(handler: CustomItemsHandler?)

    /**
     * Deletes the custom items with the given keys.
     */
    fun deleteCustomItems(customItemKeys: Set<String>?, handler: CustomItemsHandler?)

    /**
     * Fetches the available bluetooth devices.
     */
    fun fetchBluetoothDevices()

    /**
     * Gets the available audio devices.
     */
    fun getAvailableAudioDevices(): Set<AudioDevice>

    /**
     * Gets the available video devices.
     */
    fun getAvailableVideoDevices(): List<VideoDevice>

    /**
     * Gets the call ID.
     */
    fun getCallId(): String?

    /**
     * Gets the caller user.
     */
    fun getCaller(): DirectCallUser?

    /**
     * Gets the audio device in use.
     */
    fun getCurrentAudioDevice(): AudioDevice?

    /**
     * Gets the video device in use.
     */
    fun getCurrentVideoDevice(): VideoDevice?

    /**
     * Gets the custom items of the call.
     */
    fun getCustomItems(): Map<String, String>

    /**
     * Gets the duration of the call.
     */
    fun getDuration(): Long

    /**
     * Gets the local recording status.
     */
    fun getLocalRecordingStatus(): RecordingStatus

    /**
     * Gets the local user.
     */
    fun getLocalUser(): DirectCallUser?

    /**
     * Gets the role of the local user in the call.
     */
    fun getMyRole(): DirectCallUserRole?

    /**
     * Gets the remote recording status.
     */
    fun getRemoteRecordingStatus(): RecordingStatus

    /**
     * Gets the remote user.
     */
    fun getRemoteUser(): DirectCallUser?

    /**
     * Gets the time the call started at.
     */
    fun getStartedAt(): Long

    /**
     * Puts the call on hold.
     */
    fun hold(handler: CompletionHandler?)

    /**
     * Checks if local screen share is enabled.
     */
    fun isLocalScreenShareEnabled(): Boolean

    /**
     * Checks if the call is on hold.
     */
    fun isOnHold(): Boolean

    /**
     * Checks if the call is ongoing.
     */
    fun isOngoing(): Boolean

    /**
     * Checks if the call is a video call.
     */
    fun isVideoCall(): Boolean

    /**
     * Removes the connection quality listener.
     */
    fun removeConnectionQualityListener()

    /**
     * Selects the audio device to use.
     */
    fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?)

    /**
     * Selects the video device to use.
     */
    fun selectVideoDevice(videoDevice: VideoDevice, handler: CompletionHandler?)

    /**
     * Sets the connection quality listener with the given monitoring mode.
     */
    fun setConnectionQualityListener(
            mode: ConnectionQualityMonitoringMode,
            listener: ConnectionQualityListener
    )

    /**
     * Sets the video view to render the local user.
     */
    fun setLocalVideoView(videoView: SendBirdVideoView?)

    /**
     * Starts recording with the given options.
     */
    fun startRecording(options: RecordingOptions, handler: RecordingStartedHandler?)

    /**
     * Starts screen sharing with the media projection permission result.
     */
    fun startScreenShare(mediaProjectionPermissionResultData: Intent, handler: CompletionHandler?)

    /**
     * Stops the recording with the given ID.
     */
    fun stopRecording(recordingId: String): Boolean

    /**
     * Stops screen sharing.
     */
    fun stopScreenShare(handler: CompletionHandler?)

    /**
     * Releases the call from hold.
     */
    fun unhold(force: Boolean, handler: CompletionHandler?)
}
