// Stands in for org.webrtc.VideoSink (WebRTC, not served here).
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
