/*
 * Zero-argument function that returns the result of one of two static calls, picked by classId: 0
 * selects the first, and every other value selects the second. It holds no target object.
 */
package com.lorvorix.account;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonSupplier implements Function0 {
    public final int classId;

    public ComposableSingletonSupplier(int classId) {
        this.classId = classId;
    }

    @Override // A6.a_2
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ComposableSingletons$WelcomingActivityKt$1.noOpFirst();
            default:
                return ComposableSingletons$WelcomingActivityKt$1.noOpSecond();
        }
    }
}
