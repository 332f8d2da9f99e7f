/*
 * Holds the inputs for building a measurement tab's lazy-list items. When invoked with a
 * LazyListScope, it hands all seven captured fields plus that scope to
 * MeasurementTabKt.buildLazyColumnItems and returns the result. The fields are set once at
 * construction and reused on every invocation.
 */
package com.lorvorix.compose.ui.summaryComparison;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import java.util.Map;
import java.util.Set;

public final class MeasurementTabLambda implements Function1 {
    public final Map lookup;
    public final int index;
    public final Set keys;
    public final Function1 keyFn;
    public final Function1 valueFn;
    public final Function2 combiner;
    public final MutableState state;

    public MeasurementTabLambda(Map lookup, int index, Set keys, Function1 keyFn, Function1 valueFn, Function2 combiner, MutableState state) {
        this.lookup = lookup;
        this.index = index;
        this.keys = keys;
        this.keyFn = keyFn;
        this.valueFn = valueFn;
        this.combiner = combiner;
        this.state = state;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The argument must be a LazyListScope; anything else fails the cast with
        // ClassCastException.
        return MeasurementTabKt.buildLazyColumnItems(this.lookup, this.index, this.keys, this.keyFn, this.valueFn, this.combiner, this.state, (LazyListScope) obj);
    }
}
