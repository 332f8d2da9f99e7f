/*
 * WebRTC video sink bound to a Recorder; each frame delivered to onFrame is forwarded with the
 * recorder to one of two static Recorder methods selected by the constructor's opcode.
 */
package com.sendbird.calls.internal.pc;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public final class RecorderFrameSink implements VideoSink {
    public final int opcode;
    public final Recorder recorder;

    public RecorderFrameSink(Recorder recorder, int i) {
        this.opcode = i;
        this.recorder = recorder;
    }

    @Override // org.webrtc.VideoSink
    public final void onFrame(VideoFrame videoFrame) {
        // Opcode 0 picks d; any other value picks e.
        switch (this.opcode) {
            case 0:
                Recorder.d(this.recorder, videoFrame);
                return;
            default:
                Recorder.e(this.recorder, videoFrame);
                return;
        }
    }
}
