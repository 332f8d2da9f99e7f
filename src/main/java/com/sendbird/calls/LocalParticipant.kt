/*
 * The participant for this device, adding microphone, camera and video-view controls to the shared
 * Participant state. Each control forwards to participantAction with this participant's id, and
 * does nothing while no action is attached. The audio and video flags change only when the action
 * returns true, so a failed or missing action leaves them as they were.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.util.Logger

class LocalParticipant private constructor(participantObject: ParticipantObject) : Participant(participantObject) {

    /**
     * The view is stored first and then handed to the action with the local flag set to true, so
     * the action renders this device's video into it.
     */
    override var videoView: SendBirdVideoView? = null
        set(videoView) {
            Logger.v("[LocalParticipant] setVideoView(videoView: $videoView)")
            field = videoView
            participantAction?.setVideoView(participantId, true, field)
        }

    fun fetchBluetoothDevices() {
        participantAction?.fetchBluetoothDevices(participantId)
    }

    fun muteMicrophone() {
        Logger.v("[LocalParticipant] muteMicrophone()")
        // Comparing with true treats a missing action (null) the same as a refused mute, leaving
        // isAudioEnabled unchanged.
        if (participantAction?.muteMicrophone(participantId) == true) {
            isAudioEnabled = false
        }
    }

    fun resumeVideoCapturer() {
        participantAction?.resumeVideoCapturer(participantId)
    }

    fun startVideo() {
        if (participantAction?.startVideo(participantId) == true) {
            isVideoEnabled = true
        }
    }

    fun stopVideo() {
        if (participantAction?.stopVideo(participantId) == true) {
            isVideoEnabled = false
        }
    }

    fun switchCamera(handler: CompletionHandler?) {
        participantAction?.switchCamera(participantId, handler)
    }

    fun unmuteMicrophone() {
        Logger.v("[LocalParticipant] unmuteMicrophone()")
        if (participantAction?.unmuteMicrophone(participantId) == true) {
            isAudioEnabled = true
        }
    }

    companion object {
        internal fun createLocalParticipant(participantObject: ParticipantObject): LocalParticipant {
            return LocalParticipant(participantObject)
        }
    }
}
