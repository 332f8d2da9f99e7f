/*
 * Lets one Function1 class carry two observers of SummaryFallRiskFragment. Each is bound to a
 * fixed InsightCardUI, and the handler receives that card along with each Event that arrives.
 */
package com.lorvorix.summary.newSummary.clinicianSummary;

import kotlin.jvm.functions.Function1;

import com.lorvorix.summary.newSummary.InsightCardUI;
import com.lorvorix.utils.Event;

// Routes an event for an insight card to one of the fragment's handlers, chosen by kind.
public final class SummaryFallRiskCallback implements Function1 {
    public final int kind;
    public final SummaryFallRiskFragment fragment;
    /**
     * Captured at construction and passed unchanged on every invoke.
     */
    public final InsightCardUI ui;

    public SummaryFallRiskCallback(SummaryFallRiskFragment summaryFallRiskFragment, InsightCardUI insightCardUI, int i) {
        this.kind = i;
        this.fragment = summaryFallRiskFragment;
        this.ui = insightCardUI;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 goes to the fall-risk data handler, and any other kind to the walk-data handler.
        // The argument must be an Event, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return SummaryFallRiskFragment.onFallRiskDataChanged(this.fragment, this.ui, (Event) obj);
            default:
                return SummaryFallRiskFragment.onFallRiskWalkDataChanged(this.fragment, this.ui, (Event) obj);
        }
    }
}
