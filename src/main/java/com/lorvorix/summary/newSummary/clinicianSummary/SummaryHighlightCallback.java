/*
 * Lets one Function1 class carry two callbacks of SummaryHighlightFragment. invoke casts its
 * argument to the type the stored kind expects and returns the handler's result.
 */
package com.lorvorix.summary.newSummary.clinicianSummary;

import kotlin.jvm.functions.Function1;

import com.lorvorix.summary.newSummary.InsightCardUI;

import kotlin.t_2;

// Routes a callback value to one of the fragment's handlers, chosen by kind.
public final class SummaryHighlightCallback implements Function1 {
    public final int kind;
    public final SummaryHighlightFragment fragment;

    public SummaryHighlightCallback(SummaryHighlightFragment summaryHighlightFragment, int i) {
        this.kind = i;
        this.fragment = summaryHighlightFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 casts to InsightCardUI for onInsightCardClick; any other kind casts to t_2 for
        // onInfoClick. An argument of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return SummaryHighlightFragment.onInsightCardClick(this.fragment, (InsightCardUI) obj);
            default:
                return SummaryHighlightFragment.onInfoClick(this.fragment, (t_2) obj);
        }
    }
}
