// Stands in for org.webrtc.VideoFileRenderer (WebRTC, not served here): writes received frames to a file. Here the
// posted write step only releases the frame and its buffer.
package org.webrtc;

public class VideoFileRenderer {
    public static void a(VideoFileRenderer renderer, VideoFrame.I420Buffer buffer, VideoFrame frame) {
        buffer.release();
        frame.release();
    }
}
