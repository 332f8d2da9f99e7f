/*
 * Adapts a callback taking a care-log item and a boolean into one of two summary-click handlers,
 * chosen by selector.
 */
package com.lorvorix.compose.ui.summaryComparison;

import kotlin.jvm.functions.Function2;

import com.lorvorix.data2.domain.careLog.CareLogUi;

public final class MeasurementStateHandler implements Function2 {
    public final int selector;
    public final Function2 handler;

    public MeasurementStateHandler(Function2 handler, int i) {
        this.selector = i;
        this.handler = handler;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object value) {
        // Selector 0 goes to the comparison screen's item-click handler; any other value, such as
        // 1 or -1, goes to the measurement tab's handler. A null value throws NullPointerException
        // on unboxing.
        switch (this.selector) {
            case 0:
                return SummaryCompareScreenKt$SummaryComparisonScreen$2$1$3.onCareLogItemClick(this.handler, (CareLogUi) obj, ((Boolean) value).booleanValue());
            default:
                return MeasurementTabKt.invokeSummaryClick(this.handler, (CareLogUi) obj, ((Boolean) value).booleanValue());
        }
    }
}
