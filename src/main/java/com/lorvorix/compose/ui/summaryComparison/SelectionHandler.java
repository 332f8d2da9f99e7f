package com.lorvorix.compose.ui.summaryComparison;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import com.lorvorix.data2.domain.careLog.SelectableMeasurement;

/**
 * The required type of target depends on selector. For 0 to 2 it must be a MutableState, and for any other
 * value a Function1.
 */
public final class SelectionHandler implements Function1 {
    public final int selector;
    public final Object target;

    public SelectionHandler(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // A wrong target or argument type fails with ClassCastException only when invoked, not
        // when the handler is built.
        switch (this.selector) {
            case 0:
                return SummaryCompareScreenKt$SummaryComparisonScreen$2$1$3.selectMeasurement((MutableState) this.target, (SelectableMeasurement) obj);
            case 1:
                return SummaryCompareScreenKt$SummaryComparisonScreen$2$1$3.selectScope((MutableState) this.target, (String) obj);
            case 2:
                return MeasurementTabKt.toggleExpandedItem((MutableState) this.target, (String) obj);
            default:
                return MeasurementTabKt.selectMeasurement((Function1) this.target, (SelectableMeasurement) obj);
        }
    }
}
