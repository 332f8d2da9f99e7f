/*
 * Connects two callbacks to static handlers on RecordingActivity: a boolean permission result and
 * a UI screen state. The constructor fixes the activity and the selector, and invoke casts the
 * value and returns the handler's result.
 */
package com.lorvorix.recorderFlow;

import kotlin.jvm.functions.Function1;

// Forwards a callback value to the handler picked by selector.
public final class RecordingActivityCallbackDispatcher implements Function1 {
    public final int selector;
    public final RecordingActivity target;

    public RecordingActivityCallbackDispatcher(RecordingActivity recordingActivity, int selector) {
        this.selector = selector;
        this.target = recordingActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // Because the value is unboxed, a null argument throws NullPointerException here
                // instead of reaching the handler.
                return RecordingActivity.handlePermissionResult(this.target, ((Boolean) obj).booleanValue());
            default:
                return RecordingActivity.handleUiScreenState(this.target, (RecordingViewModel.Companion.UiScreenState) obj);
        }
    }
}
