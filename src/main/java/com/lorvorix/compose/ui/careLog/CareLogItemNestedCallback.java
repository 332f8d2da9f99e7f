/*
 * Wraps a two-argument callback and a CareLogUi as a no-argument function; invoke hands both to
 * one of two static invokeSummaryClick helpers picked by actionId and returns whatever that helper
 * returns.
 */
package com.lorvorix.compose.ui.careLog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.lorvorix.data2.domain.careLog.CareLogUi;

public final class CareLogItemNestedCallback implements Function0 {
    public final int actionId;
    public final Function2 callback;
    public final CareLogUi careLogUi;

    public CareLogItemNestedCallback(Function2 callback, CareLogUi careLogUi, int actionId) {
        this.actionId = actionId;
        this.callback = callback;
        this.careLogUi = careLogUi;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                return CareLogItemKt$CareLogItem$2$1$2.invokeSummaryClick(this.callback, this.careLogUi);
            // Every id except 0 reaches this second helper, so no id is rejected.
            default:
                return CareLogItemKt$CareLogItemWithSingleComparisonChoice$2$1$2.invokeSummaryClick(this.callback, this.careLogUi);
        }
    }
}
