/*
 * Relays timer text and pedometer step values into RecordingViewModel through two static helpers
 * on RecordingViewModel$1$1. The selector fixed in the constructor picks the helper, and invoke
 * returns that helper's result.
 */
package com.lorvorix.recorderFlow;

import kotlin.jvm.functions.Function1;

// Forwards a callback value to the handler picked by selector.
public final class RecordingViewModelCallbackDispatcher implements Function1 {
    public final int selector;
    public final RecordingViewModel target;

    public RecordingViewModelCallbackDispatcher(RecordingViewModel recordingViewModel, int selector) {
        this.selector = selector;
        this.target = recordingViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only selector 0 takes a String, and every other value expects an Integer.
        switch (this.selector) {
            case 0:
                return RecordingViewModel$1$1.applyTimerText(this.target, (String) obj);
            default:
                return RecordingViewModel$1$1.applyPedometerSteps(this.target, (Integer) obj);
        }
    }
}
