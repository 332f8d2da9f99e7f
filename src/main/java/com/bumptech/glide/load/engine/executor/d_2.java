package com.bumptech.glide.load.engine.executor;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory; a new thread object is built for every task handed in, and the factory itself
 * keeps no state.
 */
public final class d_2 implements ThreadFactory {
    private static final int DEFAULT_PRIORITY = 9;

    /**
     * Private, so code outside this class gets instances only through the one-argument overload.
     */
    private d_2() {
    }

    // Reachable from other classes of this package; the argument is ignored.
    public d_2(a_2 unused) {
        this();
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(@NonNull Runnable runnable) {
        return new c_2(this, runnable);
    }
}
