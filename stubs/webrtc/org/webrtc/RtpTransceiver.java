// Stands in for org.webrtc.RtpTransceiver (WebRTC, not served here): only the direction values the call code maps to.
package org.webrtc;

public class RtpTransceiver {
    public enum RtpTransceiverDirection {
        SEND_RECV,
        SEND_ONLY,
        RECV_ONLY,
        INACTIVE
    }
}
