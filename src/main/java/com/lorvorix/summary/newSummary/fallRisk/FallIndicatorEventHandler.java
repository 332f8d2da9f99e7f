/*
 * Adapts FallIndicatorFragment callbacks to a Kotlin one-argument function: invoke casts its
 * argument to Event, forwards it to one of two fragment handlers chosen by kind, and returns Unit.
 */
package com.lorvorix.summary.newSummary.fallRisk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.lorvorix.utils.Event;

public final class FallIndicatorEventHandler implements Function1 {
    public final int kind;
    public final FallIndicatorFragment fragment;

    public FallIndicatorEventHandler(FallIndicatorFragment fallIndicatorFragment, int kind) {
        this.kind = kind;
        this.fragment = fallIndicatorFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 0 reaches onIndicatorsChanged; any other value goes to
        // onWalkIndicatorsChanged.
        switch (this.kind) {
            case 0:
                this.fragment.onIndicatorsChanged((Event) obj);
                return Unit.INSTANCE;
            default:
                this.fragment.onWalkIndicatorsChanged((Event) obj);
                return Unit.INSTANCE;
        }
    }
}
