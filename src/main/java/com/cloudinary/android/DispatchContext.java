/*
 * Immutable holder pairing an upload payload with the request dispatcher meant to handle it, so
 * both travel together and are read back through plain getters.
 */
package com.cloudinary.android;

import com.cloudinary.android.payload.Payload;

public final class DispatchContext {
    private final Payload payload;
    private final RequestDispatcher dispatcher;

    public DispatchContext(Payload payload, RequestDispatcher dispatcher) {
        this.payload = payload;
        this.dispatcher = dispatcher;
    }

    public RequestDispatcher getDispatcher() {
        return dispatcher;
    }

    public Payload getPayload() {
        return payload;
    }
}
