/*
 * Forwards clicks on ClinicianMainActivity views to one of three static activity handlers. The
 * handler is chosen by the kind given at construction, and it receives the stored activity plus
 * the clicked view.
 */
package com.lorvorix.clinician;

import android.view.View;

public final class ClinicianMainClickListener implements View.OnClickListener {
    public final int kind;
    public final ClinicianMainActivity activity;

    public ClinicianMainClickListener(ClinicianMainActivity clinicianMainActivity, int kind) {
        this.kind = kind;
        this.activity = clinicianMainActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ClinicianMainActivity clinicianMainActivity = this.activity;
        // Kind 0 toggles the drawer and kind 1 opens settings. Every other value reaches the
        // logout dialog, so a new action needs its own case placed before default.
        switch (kind) {
            case 0:
                ClinicianMainActivity.toggleDrawer(clinicianMainActivity, view);
                return;
            case 1:
                ClinicianMainActivity.openSettings(clinicianMainActivity, view);
                return;
            default:
                ClinicianMainActivity.showLogoutDialog(clinicianMainActivity, view);
                return;
        }
    }
}
