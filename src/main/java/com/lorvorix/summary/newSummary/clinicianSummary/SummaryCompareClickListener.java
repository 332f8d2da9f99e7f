/*
 * Lets one OnClickListener class serve three controls of SummaryCompareFragment. It forwards the
 * clicked view to the static handler that the stored kind picks.
 */
package com.lorvorix.summary.newSummary.clinicianSummary;

import android.view.View;

// Routes a click to one of the fragment's handlers, chosen by kind.
public final class SummaryCompareClickListener implements View.OnClickListener {
    public final int kind;
    public final SummaryCompareFragment fragment;

    public SummaryCompareClickListener(SummaryCompareFragment summaryCompareFragment, int i) {
        this.kind = i;
        this.fragment = summaryCompareFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 match exactly; every other kind, negatives included, goes to onBackClicked.
        switch (this.kind) {
            case 0:
                SummaryCompareFragment.onScopePickerClicked(this.fragment, view);
                return;
            case 1:
                SummaryCompareFragment.onComparisonPickerClicked(this.fragment, view);
                return;
            default:
                SummaryCompareFragment.onBackClicked(this.fragment, view);
                return;
        }
    }
}
