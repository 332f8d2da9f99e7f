package com.lorvorix.compose.ui.careLog;

import A6.a_2;
import A6.p_2;

import com.lorvorix.data2.domain.careLog.CareLogUi;

/**
 * Pairs a callback with the CareLogUi captured at construction. Invoke takes no arguments, so the
 * item cannot vary per call.
 */
public final class CareLogItemNestedCallback implements a_2 {
    public final int actionId;
    public final p_2 callback;
    public final CareLogUi careLogUi;

    public CareLogItemNestedCallback(p_2 callback, CareLogUi careLogUi, int actionId) {
        this.actionId = actionId;
        this.callback = callback;
        this.careLogUi = careLogUi;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                return CareLogItemKt$CareLogItem$2$1$2.invokeSummaryClick(this.callback, this.careLogUi);
            // Ids other than 0 use the single-comparison-choice summary handler.
            default:
                return CareLogItemKt$CareLogItemWithSingleComparisonChoice$2$1$2.invokeSummaryClick(this.callback, this.careLogUi);
        }
    }
}
