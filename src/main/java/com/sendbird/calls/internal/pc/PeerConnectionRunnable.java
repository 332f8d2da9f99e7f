/*
 * Runnable that binds a peer connection client to an opcode and, when run, calls one static method
 * taking only that client, drawn either from PeerConnectionClient or from its nested
 * PeerConnectionEventsImpl.
 */
package com.sendbird.calls.internal.pc;

public final class PeerConnectionRunnable implements Runnable {

    public final int opcode;
    public final PeerConnectionClient client;

    public PeerConnectionRunnable(PeerConnectionClient peerConnectionClient, int i) {
        this.opcode = i;
        this.client = peerConnectionClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Opcodes 0 and 1 target PeerConnectionClient and 2 to 4 target PeerConnectionEventsImpl;
        // for example opcode 3 runs PeerConnectionEventsImpl.b(client), while 5 or any
        // out-of-range value reaches d.
        switch (this.opcode) {
            case 0:
                PeerConnectionClient.g(this.client);
                return;
            case 1:
                PeerConnectionClient.c(this.client);
                return;
            case 2:
                PeerConnectionClient.PeerConnectionEventsImpl.c(this.client);
                return;
            case 3:
                PeerConnectionClient.PeerConnectionEventsImpl.b(this.client);
                return;
            case 4:
                PeerConnectionClient.PeerConnectionEventsImpl.a(this.client);
                return;
            default:
                PeerConnectionClient.PeerConnectionEventsImpl.d(this.client);
                return;
        }
    }
}
