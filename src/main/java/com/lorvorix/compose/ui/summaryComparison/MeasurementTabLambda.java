package com.lorvorix.compose.ui.summaryComparison;

import functions.CollectionOwner;
import functions.ScopeHolder;

import androidx.compose.foundation.lazy.m0_2;
import androidx.compose.runtime.g1_2;

import java.util.Map;
import java.util.Set;

/**
 * Holds everything the lazy column builder needs, so the builder can run later with only the list
 * scope as its argument.
 */
public final class MeasurementTabLambda implements CollectionOwner {
    public final Map lookup;
    public final int index;
    public final Set keys;
    public final CollectionOwner keyFn;
    public final CollectionOwner valueFn;
    public final ScopeHolder combiner;
    public final g1_2 state;

    public MeasurementTabLambda(Map lookup, int index, Set keys, CollectionOwner keyFn, CollectionOwner valueFn, ScopeHolder combiner, g1_2 state) {
        this.lookup = lookup;
        this.index = index;
        this.keys = keys;
        this.keyFn = keyFn;
        this.valueFn = valueFn;
        this.combiner = combiner;
        this.state = state;
    }

    @Override // functions.CollectionOwner
    public final Object invoke(Object obj) {
        return MeasurementTabKt.buildLazyColumnItems(this.lookup, this.index, this.keys, this.keyFn, this.valueFn, this.combiner, this.state, (m0_2) obj);
    }
}
