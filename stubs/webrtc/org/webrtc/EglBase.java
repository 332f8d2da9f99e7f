// Stands in for org.webrtc.EglBase (WebRTC, not served here): the type of the shared GL context handed to the
// video encoders. No GL is set up here.
package org.webrtc;

public interface EglBase {
    interface Context {
    }
}
