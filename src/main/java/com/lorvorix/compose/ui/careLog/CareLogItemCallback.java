/*
 * Turns a care log item selection into a no-argument function: invoke passes the stored Function1
 * callback and CareLogUi to one of two static selectMeasurement helpers, chosen by actionId, and
 * returns that helper's result.
 */
package com.lorvorix.compose.ui.careLog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.lorvorix.data2.domain.careLog.CareLogUi;

public final class CareLogItemCallback implements Function0 {
    public final int actionId;
    public final Function1 callback;
    public final CareLogUi careLogUi;

    public CareLogItemCallback(Function1 callback, CareLogUi careLogUi, int actionId) {
        this.actionId = actionId;
        this.callback = callback;
        this.careLogUi = careLogUi;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                return CareLogItemKt$CareLogItem$2.selectMeasurement(this.callback, this.careLogUi);
            // Any actionId other than 0, negatives included, takes this second helper.
            default:
                return CareLogItemKt$CareLogItemWithSingleComparisonChoice$2.selectMeasurement(this.callback, this.careLogUi);
        }
    }
}
