/*
 * Routes a view click to one of two PedometerWalkSummaryFragment handlers, chosen by the id fixed
 * at construction.
 */
package com.lorvorix.summary;

import android.view.View;

public final class PedometerWalkClickListener implements View.OnClickListener {
    // Selects which fragment handler this listener forwards to.
    public final int id;
    /**
     * The fragment passed as the first argument to whichever handler runs.
     */
    public final PedometerWalkSummaryFragment fragment;

    public PedometerWalkClickListener(PedometerWalkSummaryFragment pedometerWalkSummaryFragment, int i) {
        this.id = i;
        this.fragment = pedometerWalkSummaryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                PedometerWalkSummaryFragment.onCelloCloseClick(this.fragment, view);
                return;
            // Every id except 0, for example 1 or 5, reaches the continue-button handler.
            default:
                PedometerWalkSummaryFragment.onContinueBtnClick(this.fragment, view);
                return;
        }
    }
}
