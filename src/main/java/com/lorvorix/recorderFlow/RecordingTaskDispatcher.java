/*
 * Carries three captured values alongside a selector, so one Function1 class can run either of two
 * handlers when a single value arrives. invoke casts the captured values and the argument to the
 * chosen handler's parameter types and returns that handler's result.
 */
package com.lorvorix.recorderFlow;

import android.animation.ObjectAnimator;
import android.widget.ProgressBar;

import com.google.android.gms.tasks.b_2;
import com.google.android.gms.tasks.k_2;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.tasks.e_2;

// Forwards a callback value, with three captured values, to the handler picked by selector.
public final class RecordingTaskDispatcher implements Function1 {
    public final int selector;
    /**
     * What first, second and third hold depends on the selector: for 0 they are an ObjectAnimator,
     * the RecordingFragment and a ProgressBar.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public RecordingTaskDispatcher(Object first, int selector, Object second, Object third) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // Passes the incoming Integer together with the animator, the fragment and the
                // progress bar.
                return RecordingFragment.onPedometerStepsChanged((ObjectAnimator) this.first, (RecordingFragment) this.second, (ProgressBar) this.third, (Integer) obj);
            default:
                // Any selector other than 0 treats the argument as a Throwable.
                return e_2.a((b_2) this.first, (e0_2) this.second, (k_2) this.third, (Throwable) obj);
        }
    }
}
