/*
 * Captures a boolean and a Function1 callback; invoke passes both to one of two static helpers
 * chosen by actionId and returns their result. The boolean is a final field set at construction,
 * so each call on one instance sees the same value.
 */
package com.lorvorix.compose.ui.careLog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CareLogItemSupplier implements Function0 {
    public final int actionId;
    public final Function1 callback;
    public final boolean currentValue;

    public CareLogItemSupplier(int actionId, boolean currentValue, Function1 callback) {
        this.actionId = actionId;
        this.callback = callback;
        this.currentValue = currentValue;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                return CareLogItemKt.negateAndInvokeSingleChoice(this.callback, this.currentValue);
            default:
                return CareLogItemKt.negateAndInvokeExpansion(this.callback, this.currentValue);
        }
    }
}
