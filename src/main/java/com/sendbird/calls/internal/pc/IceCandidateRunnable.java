/*
 * Runnable that carries a peer connection client and one ICE candidate, and on run hands both to
 * one of two static PeerConnectionClient methods chosen by an integer opcode fixed at
 * construction.
 */
package com.sendbird.calls.internal.pc;

import org.webrtc.IceCandidate;

public final class IceCandidateRunnable implements Runnable {
    public final int opcode;
    public final PeerConnectionClient client;
    public final IceCandidate candidate;

    public IceCandidateRunnable(PeerConnectionClient peerConnectionClient, IceCandidate iceCandidate, int i) {
        this.opcode = i;
        this.client = peerConnectionClient;
        this.candidate = iceCandidate;
    }

    @Override
    public final void run() {
        // Only opcode 0 selects a; any other value, not just 1, falls through to i.
        switch (this.opcode) {
            case 0:
                PeerConnectionClient.a(this.client, this.candidate);
                return;
            default:
                PeerConnectionClient.i(this.client, this.candidate);
                return;
        }
    }
}
