/*
 * Wraps one peer connection client for a room endpoint and hands the connect, close and failure
 * lifecycle to an EndpointStateContext that holds the state. The client is built in the
 * constructor and can be rebuilt by renewPeerConnectionClient, which carries the old client's
 * views, enabled flags and audio device over. attach links this endpoint to a remote participant
 * by sending a RoomAttachRequest, but only once the endpoint has an id, can receive media and is
 * connected. Failed attach requests are resent with a growing delay.
 */
package com.sendbird.calls.internal.room.endpoint

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.SendBirdVideoView
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.room.RoomAttachRequest
import com.sendbird.calls.internal.pc.Direction
import com.sendbird.calls.internal.pc.PeerConnectionClient
import com.sendbird.calls.internal.pc.PeerConnectionClientFactory
import com.sendbird.calls.internal.pc.PeerConnectionClientStatus
import com.sendbird.calls.internal.room.RoomContext
import com.sendbird.calls.internal.room.endpoint.state.EndpointConnectedState
import com.sendbird.calls.internal.room.endpoint.state.EndpointDisconnectedState
import com.sendbird.calls.internal.room.endpoint.state.EndpointStateContext
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.runDelayed

internal class Endpoint(
    private val roomContext: RoomContext,
    internal val audioDirection: Direction,
    internal val videoDirection: Direction,
    private val isVideoCall: Boolean,
    isAudioOn: Boolean,
    isVideoOn: Boolean
) {

    internal lateinit var peerConnectionClient: PeerConnectionClient

    internal var endpointId: String? = null
    internal var attachedTo: String? = null

    internal var onConnected: ((Endpoint) -> Unit)? = null
    internal var onDisconnected: ((Endpoint) -> Unit)? = null
    internal var onClosed: ((Endpoint) -> Unit)? = null
    internal var onReconnecting: ((Endpoint) -> Unit)? = null
    internal var onReconnected: ((Endpoint) -> Unit)? = null

    internal var onAudioDeviceChanged: ((AudioDevice?, Set<AudioDevice>) -> Unit)? = null

    /**
     * This init block runs before endpointStateContext below is initialized, because Kotlin runs
     * initializers in declaration order. So createPeerConnectionClient must not touch
     * endpointStateContext or anything that reads it.
     */
    init {
        createPeerConnectionClient(null, null, isAudioOn, isVideoOn, null)
    }

    private val endpointStateContext: EndpointStateContext = EndpointStateContext(this, roomContext)

    private val tag: String
        get() = "[Endpoint][$endpointId]"

    internal val isReconnecting: Boolean
        get() = endpointStateContext.isReconnecting

    internal fun createPeerConnectionClient(
        localVideoView: SendBirdVideoView?,
        remoteVideoView: SendBirdVideoView?,
        isAudioOn: Boolean,
        isVideoOn: Boolean,
        currentAudioDevice: AudioDevice?
    ) {
        // The client starts with audio and video off. The requested flags are applied after the
        // UI-thread setup is queued.
        val peerConnectionClient: PeerConnectionClient = PeerConnectionClientFactory.createPeerConnectionClient(
            roomContext.context,
            isVideoCall,
            true,
            PeerConnectionClientStatus.ACTIVE,
            isAudioOn = false,
            isVideoOn = false,
            audioDirection = audioDirection,
            videoDirection = videoDirection
        )
        // View binding and audio manager start are posted to the UI thread, so they may run after
        // this method has returned and the field has been assigned.
        SendBirdCall.runOnUIThread {
            if (isVideoCall) {
                peerConnectionClient.setRemoteVideoView(remoteVideoView)
                peerConnectionClient.setLocalVideoView(localVideoView)
            }
            if (peerConnectionClient.audioDirection.isSendable()) {
                // This lambda reads the onAudioDeviceChanged field on each event, so a handler set
                // after creation is still called.
                peerConnectionClient.startAudioManager(isVideoCall, onAudioDeviceChanged = { device, availableDevices ->
                    onAudioDeviceChanged
                        ?.invoke(device, availableDevices)
                })
                // This is null when no previous device was given, for example on the first
                // creation from init.
                val result = currentAudioDevice?.let {
                    peerConnectionClient.selectAudioDevice(it)
                }
                Logger.v("[Endpoint] createPeerConnection(), selectAudioDevice($currentAudioDevice), result: $result")
            }
        }
        peerConnectionClient.setAudioEnabled(isAudioOn)
        peerConnectionClient.setVideoEnabled(isVideoOn, true)
        // The video source starts only for video calls whose video direction can send.
        if (peerConnectionClient.videoDirection.isSendable() && isVideoCall) {
            peerConnectionClient.startVideoSource()
        }
        // The field is replaced last, so the old client stays reachable until the new one is fully
        // configured.
        this@Endpoint.peerConnectionClient = peerConnectionClient
    }

    internal fun renewPeerConnectionClient() {
        Logger.d("[Endpoint] renewPeerConnectionClient()")
        // The old client's views, flags and device must be read before close(), because they are
        // carried into the new client.
        val localVideoView: SendBirdVideoView? = peerConnectionClient.localVideoView
        val remoteVideoView: SendBirdVideoView? = peerConnectionClient.remoteVideoView
        val isAudioOn = peerConnectionClient.peerConnection.isAudioEnabled
        val isVideoOn = peerConnectionClient.peerConnection.isVideoEnabled
        val currentAudioDevice: AudioDevice? = peerConnectionClient.currentAudioDevice
        peerConnectionClient.close()
        createPeerConnectionClient(localVideoView, remoteVideoView, isAudioOn, isVideoOn, currentAudioDevice)
    }

    internal fun connect() {
        endpointStateContext.connect()
    }

    internal fun attach(participantId: String, completionHandler: (Boolean) -> Unit) {
        Logger.v("$tag attach(participantId: $participantId)")
        // The local copy lets the null check smart-cast and fixes the id used in the request.
        val endpointId = endpointId
        // Each failed precondition calls completionHandler(false) synchronously and sends nothing.
        if (endpointId.isNullOrEmpty()) {
            Logger.v("$tag endpointId is null or empty.")
            completionHandler(false)
            return
        }
        if (!audioDirection.isReceivable() && !videoDirection.isReceivable()) {
            Logger.v("$tag the endpoint is not able to attach because it's not receivable.")
            completionHandler(false)
            return
        }
        if (!endpointStateContext.isConnected) {
            Logger.v("$tag endpoint is not connected yet.")
            completionHandler(false)
            return
        }

        var retryCount = 0
        val request = RoomAttachRequest(
            roomContext.roomId,
            roomContext.localParticipant.participantId,
            endpointId,
            participantId
        )
        // Resends the request with a growing delay until the retry limit is reached.
        val responseHandler = object : (Command?, SendBirdException?) -> Unit {
            // An anonymous object is used here, not a lambda, so that `this` in the resend is the
            // handler itself. Every retry then shares one retryCount.
            override fun invoke(response: Command?, error: SendBirdException?) {
                if (error == null) {
                    attachedTo = participantId
                    completionHandler(true)
                } else {
                    Logger.e("Failed to attach to endpoint. participantId: $participantId, endpointId: ${this@Endpoint.endpointId}. retryCounter: $retryCount")
                    // With a limit of 3, the first failure resends after 1000 ms and the second
                    // resends after 2000 ms. The third failure reports false, so the request is
                    // sent at most three times.
                    if (++retryCount == ATTACH_RETRY_COUNTER) {
                        completionHandler(false)
                    } else {
                        runDelayed(retryCount * 1000L) {
                            roomContext.commandSender.send(request, this)
                        }
                    }
                }
            }
        }
        roomContext.commandSender.send(request, responseHandler)
    }

    internal fun close(shouldDeleteEndpoint: Boolean) {
        endpointStateContext.close(shouldDeleteEndpoint)
    }

    internal fun onConnectionFailed() {
        // The connected flag must be captured before execute replaces currentState, or it would
        // always describe the new state.
        val wasConnected = endpointStateContext.currentState is EndpointConnectedState
        endpointStateContext.execute {
            endpointStateContext.currentState = EndpointDisconnectedState(endpointStateContext, wasConnected)
        }
    }

    private companion object {
        /**
         * This is the total number of attach sends, counting the first one.
         */
        private const val ATTACH_RETRY_COUNTER = 3
    }
}
