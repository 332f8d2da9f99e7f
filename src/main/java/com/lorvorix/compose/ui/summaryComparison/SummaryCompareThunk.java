/*
 * A no-argument callback that submits a comparison by passing its stored action and two
 * MutableState holders to one of two submit functions picked by selector. The MutableState objects
 * themselves are passed, not values copied at construction, so the callee can read whatever they
 * hold when invoke runs.
 */
package com.lorvorix.compose.ui.summaryComparison;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

public final class SummaryCompareThunk implements Function0 {
    public final int selector;
    public final Function2 action;
    public final MutableState first;
    public final MutableState second;

    public SummaryCompareThunk(Function2 action, MutableState first, MutableState second, int i) {
        this.selector = i;
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 submits a measurement comparison; every other value submits a presets
        // comparison.
        switch (this.selector) {
            case 0:
                return SummaryCompareScreenKt$SummaryComparisonScreen$2$1$3.submitMeasurementComparison(this.action, this.first, this.second);
            default:
                return SummaryCompareScreenKt$SummaryComparisonScreen$2$1$3.submitPresetsComparison(this.action, this.first, this.second);
        }
    }
}
