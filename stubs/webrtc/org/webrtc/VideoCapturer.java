// Stands in for org.webrtc.VideoCapturer (WebRTC, not served here): the type the call code holds a camera by.
package org.webrtc;

public interface VideoCapturer {
}
