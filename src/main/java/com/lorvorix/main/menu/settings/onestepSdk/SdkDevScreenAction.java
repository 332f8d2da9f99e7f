/*
 * Wraps one of three SDKDevScreenKt calls as a Kotlin no-argument function, each given the stored
 * context and callback; invoke runs the chosen call and returns Unit.
 */
package com.lorvorix.main.menu.settings.onestepSdk;

import kotlin.jvm.functions.Function0;

import android.content.Context;

/** Runs the dev screen action selected by {@code index}. */
public final class SdkDevScreenAction implements Function0 {
    public final Context context;
    /**
     * Passed through unchanged to whichever SDKDevScreenKt function the index selects.
     */
    public final Function0 callback;
    public final int index;

    public SdkDevScreenAction(
            Context context,
            Function0 function0,
            int index) {
        this.index = index;
        this.context = context;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 runs runIfSdkInitialized and 1 runs syncOneStepData; every other value, such as
        // 2 or -1, toggles background monitoring.
        switch (this.index) {
            case 0:
                SDKDevScreenKt.runIfSdkInitialized( this.context,
                                                           this.callback );
                return kotlin.Unit.INSTANCE;
            case 1:
                SDKDevScreenKt.syncOneStepData( this.context,
                                                       this.callback );
                return kotlin.Unit.INSTANCE;
            default:
                SDKDevScreenKt.toggleBackgroundMonitoring( this.context,
                                                                  this.callback );
                return kotlin.Unit.INSTANCE;
        }
    }
}
