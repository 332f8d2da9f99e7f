/*
 * Click listener for insight cards. It passes its adapter, card and the clicked view to the static
 * onItemClick of one of two view holder types, chosen by kind.
 */
package com.lorvorix.summary.newSummary.insight;

import android.view.View;

import com.lorvorix.summary.newSummary.InsightCardUI;

public final class InsightCardClickListener implements View.OnClickListener {
    public final int kind;
    public final SummaryInsightsAdapter adapter;
    public final InsightCardUI card;

    public InsightCardClickListener(SummaryInsightsAdapter summaryInsightsAdapter, InsightCardUI insightCardUI, int kind) {
        this.kind = kind;
        this.adapter = summaryInsightsAdapter;
        this.card = insightCardUI;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 selects the parameter holder, and any other value selects the trend holder.
        switch (this.kind) {
            case 0:
                SummaryInsightsAdapter.ParameterViewHolder.onItemClick(this.adapter, this.card, view);
                return;
            default:
                SummaryInsightsAdapter.TrendViewHolder.onItemClick(this.adapter, this.card, view);
                return;
        }
    }
}
