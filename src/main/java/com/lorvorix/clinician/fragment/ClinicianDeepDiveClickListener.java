/*
 * Routes clicks on the deep dive activity either to showing fall risk information, for type 0, or
 * to its back button handler, for every other type.
 */
package com.lorvorix.clinician.fragment;

import android.view.View;

public final class ClinicianDeepDiveClickListener implements View.OnClickListener {
    // selects the handler this listener forwards to
    public final int type;

    public final ClinicianDeepDiveActivity activity;

    public ClinicianDeepDiveClickListener(ClinicianDeepDiveActivity clinicianDeepDiveActivity, int i) {
        this.type = i;
        this.activity = clinicianDeepDiveActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ClinicianDeepDiveActivity.showFallRiskInfo(this.activity, view);
                return;
            // Any type other than 0 runs the back button handler.
            default:
                ClinicianDeepDiveActivity.onBackButtonClicked(this.activity, view);
                return;
        }
    }
}
