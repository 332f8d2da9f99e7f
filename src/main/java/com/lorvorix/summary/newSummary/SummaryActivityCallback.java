/*
 * Kotlin one-argument function that passes its argument to one of four SummaryActivity callbacks,
 * chosen by the id fixed at construction, casting it to the type that callback takes and returning
 * its result.
 */
package com.lorvorix.summary.newSummary;

import kotlin.jvm.functions.Function1;

import com.lorvorix.retrofit.ResponseResource;

public final class SummaryActivityCallback implements Function1 {
    // Selects which activity callback this function forwards to.
    public final int id;
    public final SummaryActivity activity;

    public SummaryActivityCallback(SummaryActivity summaryActivity, int i) {
        this.id = i;
        this.activity = summaryActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return SummaryActivity.onDeletePerceptionObserved(this.activity, (Boolean) obj);
            case 1:
                return SummaryActivity.finishOnDataObserved(this.activity, (Boolean) obj);
            case 2:
                return SummaryActivity.onInsightCardClicked(this.activity, (InsightCardUI) obj);
            // Any id from 3 upward lands here; a value of the wrong type for the chosen case
            // throws ClassCastException.
            default:
                return SummaryActivity.onSummaryResourceChanged(this.activity, (ResponseResource) obj);
        }
    }
}
