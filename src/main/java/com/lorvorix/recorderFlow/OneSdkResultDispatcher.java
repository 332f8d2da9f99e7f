/*
 * Adapts an SDK init result for a caller-supplied Function1 by passing both to one of two
 * OneSdkHelperKt functions. The selector fixed in the constructor picks the function, and invoke
 * casts the incoming value to OSTInitResult and returns whatever the helper returns.
 */
package com.lorvorix.recorderFlow;

import co.quaneno.android.core.external.models.sdkOut.OSTInitResult;

import kotlin.jvm.functions.Function1;

// Forwards an SDK init result to the helper picked by selector.
public final class OneSdkResultDispatcher implements Function1 {
    public final int selector;
    public final Function1 callback;

    public OneSdkResultDispatcher(Function1 callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only selector 0 uses forwardSafeInitResult, and every other value uses
        // forwardInitResult.
        switch (this.selector) {
            case 0:
                return OneSdkHelperKt.forwardSafeInitResult(this.callback, (OSTInitResult) obj);
            default:
                return OneSdkHelperKt.forwardInitResult(this.callback, (OSTInitResult) obj);
        }
    }
}
