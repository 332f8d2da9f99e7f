/*
 * Runnable holding a peer connection client and an array of ICE candidates; run passes both to one
 * of two static PeerConnectionClient methods picked by the opcode given to the constructor.
 */
package com.sendbird.calls.internal.pc;

import org.webrtc.IceCandidate;

public final class IceCandidatesRunnable implements Runnable {
    public final int opcode;
    public final PeerConnectionClient client;
    public final IceCandidate[] candidates;

    public IceCandidatesRunnable(PeerConnectionClient peerConnectionClient, IceCandidate[] iceCandidateArr, int i) {
        this.opcode = i;
        this.client = peerConnectionClient;
        this.candidates = iceCandidateArr;
    }

    @Override
    public final void run() {
        // Opcode 0 calls e; every other value goes to f, and the stored array reference is what
        // gets passed.
        switch (this.opcode) {
            case 0:
                PeerConnectionClient.e(this.client, this.candidates);
                return;
            default:
                PeerConnectionClient.f(this.client, this.candidates);
                return;
        }
    }
}
