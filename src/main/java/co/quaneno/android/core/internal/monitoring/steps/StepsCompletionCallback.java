/*
 * Wraps a stored log handler and callback as a Kotlin one-argument function, so that when invoked
 * with a completion result it hands all three to StepsManager's subscribe or unsubscribe success
 * handler and returns that handler's result.
 */
package co.quaneno.android.core.internal.monitoring.steps;

import kotlin.jvm.functions.Function1;

import co.quaneno.android.core.external.analytics.OSTLogHandler;

public final class StepsCompletionCallback implements Function1 {
    public final OSTLogHandler logHandler;
    public final Function1 callback;

    // 0 routes to the subscribe handler, any other value to the unsubscribe handler.
    public final int mode;

    public StepsCompletionCallback(OSTLogHandler logHandler,
                                   Function1 callback, int mode) {
        this.mode = mode;
        this.logHandler = logHandler;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object o) {
        switch (mode) {
            case 0:
                // The cast to Void succeeds only for null, so any other argument throws
                // ClassCastException.
                return StepsManager.subscribeSuccess(logHandler, StepsCompletionCallback.this.callback, (Void) o);
            default:
                return StepsManager.unsubscribeSuccess(logHandler, StepsCompletionCallback.this.callback, (Void) o);
        }
    }
}
