/*
 * Holds a single static method whose body is empty, so calling it has no effect.
 */
package com.sendbird.android.internal.utils;

public abstract class StrictModerUtilsKt {
    public static final void enabledStrictModeIfDebug() {
    }
}
