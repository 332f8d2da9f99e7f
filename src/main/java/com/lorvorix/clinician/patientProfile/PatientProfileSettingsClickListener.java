/*
 * A click listener that forwards the clicked view to one of five static handlers on the settings
 * fragment. The handler is chosen by the number fixed at construction, so each switch or edit
 * control gets its own instance.
 */
package com.lorvorix.clinician.patientProfile;

import android.view.View;

public final class PatientProfileSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final PatientProfileSettingsFragment fragment;

    public PatientProfileSettingsClickListener(PatientProfileSettingsFragment patientProfileSettingsFragment, int kind) {
        this.kind = kind;
        this.fragment = patientProfileSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PatientProfileSettingsFragment.onSimplifiedSwitchClick(this.fragment, view);
                return;
            case 1:
                PatientProfileSettingsFragment.onExactStepSwitchClick(this.fragment, view);
                return;
            case 2:
                PatientProfileSettingsFragment.onPoaClick(this.fragment, view);
                return;
            case 3:
                PatientProfileSettingsFragment.onClinicianEditClick(this.fragment, view);
                return;
            // A kind of 4 or more, or any negative value, opens the workspace edit handler.
            default:
                PatientProfileSettingsFragment.onWorkspaceEditClick(this.fragment, view);
                return;
        }
    }
}
