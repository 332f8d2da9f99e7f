package com.lorvorix.compose.ui.summaryComparison;

import functions.Function0;
import functions.ScopeHolder;

import androidx.compose.runtime.g1_2;

/**
 * Selector 0 submits the measurement comparison. Every other value submits the presets comparison
 * with the same captured action and two states.
 */
public final class SummaryCompareThunk implements Function0 {
    public final int selector;
    public final ScopeHolder action;
    public final g1_2 first;
    public final g1_2 second;

    public SummaryCompareThunk(ScopeHolder action, g1_2 first, g1_2 second, int i) {
        this.selector = i;
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return SummaryCompareScreenKt$SummaryComparisonScreen$2$1$3.submitMeasurementComparison(this.action, this.first, this.second);
            default:
                return SummaryCompareScreenKt$SummaryComparisonScreen$2$1$3.submitPresetsComparison(this.action, this.first, this.second);
        }
    }
}
