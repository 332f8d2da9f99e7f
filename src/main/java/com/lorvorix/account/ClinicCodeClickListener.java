/*
 * Turns a click into one of three clinic-code screen actions, picked by classId and run against
 * the stored activity. 0 selects yes and 1 selects no. 2, and any other value, selects continue.
 */
package com.lorvorix.account;

import android.view.View;

public final class ClinicCodeClickListener implements View.OnClickListener {
    public final int classId;
    public final ClinicCodeActivity activity;

    public ClinicCodeClickListener(ClinicCodeActivity clinicCodeActivity, int classId) {
        this.classId = classId;
        this.activity = clinicCodeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                ClinicCodeActivity.onYesClick(this.activity, view);
                return;
            case 1:
                ClinicCodeActivity.onNoClick(this.activity, view);
                return;
            default:
                ClinicCodeActivity.onContinueClick(this.activity, view);
                return;
        }
    }
}
