/*
 * Routes a view click to one of eight SummaryActivity handlers, such as header back, discard, gait
 * lab and close, chosen by the id fixed at construction.
 */
package com.lorvorix.summary.newSummary;

import android.view.View;

public final class SummaryActivityClickListener implements View.OnClickListener {
    // Selects which activity handler this listener forwards to.
    public final int id;
    /**
     * Passed as the first argument to whichever handler the id selects.
     */
    public final SummaryActivity activity;

    public SummaryActivityClickListener(SummaryActivity summaryActivity, int i) {
        this.id = i;
        this.activity = summaryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 to 6 each map to their own handler, and the same id picks the same handler on
        // every click.
        switch (this.id) {
            case 0:
                SummaryActivity.onHeaderBackClicked(this.activity, view);
                return;
            case 1:
                SummaryActivity.onDiscardHeaderClicked(this.activity, view);
                return;
            case 2:
                SummaryActivity.onGaitLabClicked(this.activity, view);
                return;
            case 3:
                SummaryActivity.onKeyFindingsClicked(this.activity, view);
                return;
            case 4:
                SummaryActivity.onScoreUnavailableClicked(this.activity, view);
                return;
            case 5:
                SummaryActivity.onCloseIconClicked(this.activity, view);
                return;
            case 6:
                SummaryActivity.onDiscardIconClicked(this.activity, view);
                return;
            // Every id outside 0 to 6, for example 7 or -1, reaches the recorder close handler.
            default:
                SummaryActivity.onRecorderCloseClicked(this.activity, view);
                return;
        }
    }
}
