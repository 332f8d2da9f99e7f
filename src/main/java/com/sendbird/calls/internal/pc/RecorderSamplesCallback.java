/*
 * Receives recorded audio sample batches from WebRTC's JavaAudioDeviceModule and forwards each
 * batch, with the bound Recorder, to one of two static Recorder methods chosen by the opcode set
 * at construction.
 */
package com.sendbird.calls.internal.pc;

import org.webrtc.audio.JavaAudioDeviceModule;

public final class RecorderSamplesCallback implements JavaAudioDeviceModule.SamplesReadyCallback {
    public final int opcode;
    public final Recorder recorder;

    public RecorderSamplesCallback(Recorder recorder, int i) {
        this.opcode = i;
        this.recorder = recorder;
    }

    @Override // org.webrtc.audio.JavaAudioDeviceModule.SamplesReadyCallback
    public final void onWebRtcAudioRecordSamplesReady(JavaAudioDeviceModule.AudioSamples audioSamples) {
        // Only 0 selects b; all other opcodes route to c.
        switch (this.opcode) {
            case 0:
                Recorder.b(this.recorder, audioSamples);
                return;
            default:
                Recorder.c(this.recorder, audioSamples);
                return;
        }
    }
}
