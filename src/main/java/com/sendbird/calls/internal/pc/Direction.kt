/*
 * Maps each media direction to its SDP-style string, to checks for whether it sends or receives,
 * and to the matching WebRTC transceiver direction.
 */
package com.sendbird.calls.internal.pc

import org.webrtc.RtpTransceiver

internal enum class Direction(val asString: String) {
    SEND_RECV("sendrecv"),
    SEND_ONLY("sendonly"),
    RECV_ONLY("recvonly"),
    NONE("none");

    fun isReceivable(): Boolean {
        return (this == SEND_RECV || this == RECV_ONLY)
    }

    fun isSendable(): Boolean {
        return (this == SEND_RECV || this == SEND_ONLY)
    }

    fun toRtpTransceiverDirection(): RtpTransceiver.RtpTransceiverDirection {
        return when (this) {
            SEND_RECV -> RtpTransceiver.RtpTransceiverDirection.SEND_RECV
            SEND_ONLY -> RtpTransceiver.RtpTransceiverDirection.SEND_ONLY
            RECV_ONLY -> RtpTransceiver.RtpTransceiverDirection.RECV_ONLY
            // NONE has no same-named WebRTC value and maps to INACTIVE.
            NONE -> RtpTransceiver.RtpTransceiverDirection.INACTIVE
        }
    }
}
