/*
 * Forwards peer connection events to the direct call's signaling, each one logged first with the
 * subclass's tag and peerConnectionId. Local ICE candidates and candidate removals are passed on
 * as they are. A local session description is compressed and then sent as an offer when this side
 * is the initiator, otherwise as an answer.
 */
package com.sendbird.calls.internal.directcall

import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.internal.pc.PeerConnectionClientEvent
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.compress
import com.sendbird.calls.internal.util.toLogFormat
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

internal abstract class PeerConnectionClientEventImpl(
    val directCall: DirectCallImpl
) : PeerConnectionClientEvent() {
    abstract val tag: String
    abstract val peerConnectionId: String?

    override fun onIceCandidate(candidate: IceCandidate) {
        Logger.d("${directCall.tag()}[$tag] onIceCandidate(${candidate.toLogFormat()}) $peerConnectionId")
        directCall.sendCandidateRequest(candidate, peerConnectionId)
    }

    override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {
        Logger.d("${directCall.tag()}[$tag] onIceCandidatesRemoved(${candidates.size}) $peerConnectionId")
        directCall.sendRemoveCandidatesRequest(candidates, peerConnectionId)
    }

    override fun onLocalDescription(isInitiator: Boolean, sdp: SessionDescription) {
        Logger.d("${directCall.tag()}[$tag] onLocalDescription() $peerConnectionId")
        sdp.description?.compress { sdpData ->
            if (sdpData.isNullOrEmpty()) return@compress
            when (isInitiator) {
                true -> directCall.sendOffer(sdpData, peerConnectionId)
                false -> directCall.sendAnswer(sdpData, peerConnectionId)
            }
        }
    }
}
