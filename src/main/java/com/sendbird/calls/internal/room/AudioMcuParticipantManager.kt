/*
 * Manages a room's participants over one audio endpoint that belongs to the local participant.
 * Entering the room creates and connects the endpoint, and exiting closes and drops it. While a
 * participant is present, its participantAction points back at this object, so calls made on that
 * participant are routed here. Microphone and Bluetooth requests are carried out through the
 * endpoint's peer connection client, but only for the local participant's id. Video requests only
 * log and then report false or an error. Before entry and after exit the endpoint is null, so
 * calls fall back to doing nothing, an empty set, null or false.
 */
package com.sendbird.calls.internal.room

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.RemoteParticipant
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.SendBirdVideoView
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.pc.Direction
import com.sendbird.calls.internal.room.endpoint.Endpoint
import com.sendbird.calls.internal.util.Logger

class AudioMcuParticipantManager(roomContext: RoomContext, listener: ParticipantManagerListener?)
    : ParticipantManager(roomContext, listener), ParticipantAction {

    private companion object {
        private val TAG = AudioMcuParticipantManager::class.simpleName
    }

    /**
     * Set in onLocalParticipantEntered and cleared in onLocalParticipantExited; every use goes
     * through a null-safe call.
     */
    internal var endpoint: Endpoint? = null

    override fun fetchBluetoothDevices(participantId: String) {
        Logger.v("[$TAG] updateBluetoothManager(participant: $participantId)")
        // For any id other than the local participant's, this only logs an error, so the Bluetooth
        // manager is started only for the local participant.
        if (roomContext.localParticipant.participantId != participantId) {
            Logger.e("[$TAG] updateBluetoothManager(participantId: $participantId) requested by remote participant.")
        } else {
            endpoint?.peerConnectionClient?.startBluetoothManager()
        }
    }

    override fun getAvailableAudioDevices(): Set<AudioDevice> {
        // Gives an empty set when there is no endpoint yet or its client is null.
        return endpoint?.peerConnectionClient?.getAvailableAudioDevices() ?: setOf()
    }

    override fun getCurrentAudioDevice(): AudioDevice? {
        return endpoint?.peerConnectionClient?.getCurrentAudioDevice()
    }

    override fun makeLocalParticipantDisconnected() {
        // Hands off to the endpoint's connection-failed handling, and does nothing if the local
        // participant has not entered.
        endpoint?.onConnectionFailed()
    }

    override fun muteMicrophone(participantId: String): Boolean {
        Logger.i("[$TAG] muteMicrophone(participantId: $participantId)")
        if (roomContext.localParticipant.participantId != participantId) {
            Logger.e("[$TAG] muteMicrophone(participantId: $participantId) requested by remote participant.")
            return false
        }
        // Delegates to the muteMicrophone overload that takes the peer connection client, and
        // gives false when there is no endpoint or client.
        return endpoint?.peerConnectionClient?.let { muteMicrophone(it) } ?: false
    }

    override fun onLocalParticipantEntered(participant: LocalParticipant) {
        Logger.v("[$TAG] onLocalParticipantEntered(participantId: ${participant.participantId})")
        participant.participantAction = this
        // The endpoint starts with the local participant's current isAudioEnabled value.
        endpoint = Endpoint(
            roomContext,
            Direction.SEND_RECV,
            Direction.NONE,
            false,
            participant.isAudioEnabled,
            false
        ).apply {
            // Both callbacks are assigned before connect() so that state changes raised during
            // connection already reach the listener.
            this.onDisconnected = {
                Logger.i("[$TAG] local participant's stream was disconnected.")
                this@AudioMcuParticipantManager.listener?.onLocalParticipantDisconnected(participant)
            }
        }.also {
            it.onReconnected = {
                Logger.i("[$TAG] local participant's stream was reconnected.")
                this@AudioMcuParticipantManager.listener?.onLocalParticipantReconnected(participant)
            }
            it.connect()
        }
    }

    override fun onLocalParticipantExited(participant: LocalParticipant) {
        Logger.v("[$TAG] onLocalParticipantExited(participantId: ${participant.participantId})")
        // Clearing the action stops this participant's calls from reaching the manager; the
        // endpoint is closed before being nulled, so later calls become no-ops.
        participant.participantAction = null
        endpoint?.close(false)
        endpoint = null
    }

    override fun onRemoteParticipantConnected(participant: RemoteParticipant) {
        Logger.v("[$TAG] onRemoteParticipantConnected(participantId: ${participant.participantId})")
        // Both connected and entered set the same action, so receiving both events for one
        // participant is harmless.
        participant.participantAction = this
    }

    override fun onRemoteParticipantEntered(participant: RemoteParticipant) {
        Logger.v("[$TAG] onRemoteParticipantEntered(participantId: ${participant.participantId})")
        participant.participantAction = this
    }

    override fun onRemoteParticipantExited(participant: RemoteParticipant) {
        Logger.v("[$TAG] onRemoteParticipantExited(participantId: ${participant.participantId})")
        participant.participantAction = null
    }

    /**
     * Only logs; nothing is resumed.
     */
    override fun resumeVideoCapturer(participantId: String) {
        Logger.i("[$TAG] resumeVideoCapturer(participantId: $participantId)")
    }

    override fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?) {
        // The selection runs on the UI thread and the result is delivered through
        // runOnThreadOption. With no endpoint the comparison to true fails, so the handler gets
        // the fixed exception rather than null.
        SendBirdCall.runOnUIThread {
            val e = if (endpoint?.peerConnectionClient?.selectAudioDevice(audioDevice) == true) null else {
                SendBirdException.getSendBirdException(1800402)
            }
            SendBirdCall.runOnThreadOption {
                handler?.onResult(e)
            }
        }
    }

    override fun setVideoView(participantId: String, isLocal: Boolean, videoView: SendBirdVideoView?) {
        Logger.i("[$TAG] setVideoView(participantId: $participantId)")
    }

    /**
     * Always returns false after logging, as does stopVideo.
     */
    override fun startVideo(participantId: String): Boolean {
        Logger.i("[$TAG] startVideo(participantId: $participantId)")
        return false
    }

    override fun stopVideo(participantId: String): Boolean {
        Logger.i("[$TAG] stopVideo(participantId: $participantId)")
        return false
    }

    override fun switchCamera(participantId: String, handler: CompletionHandler?) {
        Logger.i("[$TAG] switchCamera(participantId: $participantId)")
        // Always reports a fixed exception to the handler.
        SendBirdCall.runOnThreadOption {
            handler?.onResult(SendBirdException.getSendBirdException(1800401))
        }
    }

    override fun unmuteMicrophone(participantId: String): Boolean {
        Logger.i("[$TAG] unmuteMicrophone(participantId: $participantId)")
        if (roomContext.localParticipant.participantId != participantId) {
            Logger.e("[$TAG] unmuteMicrophone(participantId: $participantId) requested by remote participant.")
            return false
        }
        // Mirrors muteMicrophone: the id must be the local participant's, and the result is false
        // without an endpoint or client.
        return endpoint?.peerConnectionClient?.let { unmuteMicrophone(it) } ?: false
    }
}
