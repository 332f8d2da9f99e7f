/*
 * Lets one OnClickListener class serve seven controls of ClinicianSummaryActivity. Each instance
 * stores the activity and an integer kind, and onClick passes the clicked view to the static
 * handler that the kind selects.
 */
package com.lorvorix.summary.newSummary.clinicianSummary;

import android.view.View;

// Routes a click to one of the activity's handlers, chosen by kind.
public final class ClinicianSummaryClickListener implements View.OnClickListener {
    /**
     * Final, so the handler a listener reaches cannot change after the listener is attached to a
     * view.
     */
    public final int kind;
    public final ClinicianSummaryActivity activity;

    public ClinicianSummaryClickListener(ClinicianSummaryActivity clinicianSummaryActivity, int i) {
        this.kind = i;
        this.activity = clinicianSummaryActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 through 5 each map to their own handler. Any other value, such as 6 or -1, goes
        // to the finish handler, so a mistyped kind runs finish and throws nothing.
        switch (this.kind) {
            case 0:
                ClinicianSummaryActivity.onHeaderBackClick(this.activity, view);
                return;
            case 1:
                ClinicianSummaryActivity.onDiscardHeaderClick(this.activity, view);
                return;
            case 2:
                ClinicianSummaryActivity.onScoreUnavailableClick(this.activity, view);
                return;
            case 3:
                ClinicianSummaryActivity.onBackButtonClick(this.activity, view);
                return;
            case 4:
                ClinicianSummaryActivity.onCloseButtonClick(this.activity, view);
                return;
            case 5:
                ClinicianSummaryActivity.onDiscardButtonClick(this.activity, view);
                return;
            default:
                ClinicianSummaryActivity.onFinishButtonClick(this.activity, view);
                return;
        }
    }
}
