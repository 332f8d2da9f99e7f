// Stands in for org.webrtc.RTCStatsCollectorCallback (WebRTC, not served here).
package org.webrtc;

public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
