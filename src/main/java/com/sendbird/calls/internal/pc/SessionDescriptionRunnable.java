/*
 * Runnable pairing a peer connection client with a session description and passing both to one of
 * two static PeerConnectionClient methods when run. The constructor overload chosen fixes which
 * method runs.
 */
package com.sendbird.calls.internal.pc;

import org.webrtc.SessionDescription;

public final class SessionDescriptionRunnable implements Runnable {
    public final int opcode;
    public final PeerConnectionClient client;
    public final SessionDescription description;

    /**
     * Client-first argument order sets opcode 0, so run calls h.
     */
    public SessionDescriptionRunnable(PeerConnectionClient peerConnectionClient, SessionDescription sessionDescription) {
        this.opcode = 0;
        this.client = peerConnectionClient;
        this.description = sessionDescription;
    }

    /**
     * Description-first argument order sets opcode 1, so run calls j; swapping the arguments at a
     * call site therefore changes the target method.
     */
    public SessionDescriptionRunnable(SessionDescription sessionDescription, PeerConnectionClient peerConnectionClient) {
        this.opcode = 1;
        this.description = sessionDescription;
        this.client = peerConnectionClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Since the constructors only ever set 0 or 1, the default branch handles exactly the
        // opcode 1 case.
        switch (this.opcode) {
            case 0:
                PeerConnectionClient.h(this.client, this.description);
                return;
            default:
                SessionDescription sessionDescription = this.description;
                PeerConnectionClient.j(this.client, sessionDescription);
                return;
        }
    }
}
