package com.lorvorix.clinician.patientProfile;

import android.view.View;

/**
 * kind decides which dialog the clicked view opens. Values 0 to 6 each map to a specific dialog.
 * Any other value, including 7 or a negative, opens the add-fall dialog, so a new action needs its
 * own case before the default.
 */
public final class PatientProfileClinicalClickListener implements View.OnClickListener {
    public final int kind;
    public final PatientProfileClinicalFragment fragment;

    public PatientProfileClinicalClickListener(PatientProfileClinicalFragment patientProfileClinicalFragment, int kind) {
        this.kind = kind;
        this.fragment = patientProfileClinicalFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PatientProfileClinicalFragment.showAddDeviceAdjustmentDialog(this.fragment, view);
                return;
            case 1:
                PatientProfileClinicalFragment.showPhysiologicalEditDialog(this.fragment, view);
                return;
            case 2:
                PatientProfileClinicalFragment.showTherapeuticEditDialog(this.fragment, view);
                return;
            case 3:
                PatientProfileClinicalFragment.showSurgeriesEditDialog(this.fragment, view);
                return;
            case 4:
                PatientProfileClinicalFragment.showFallsEditDialog(this.fragment, view);
                return;
            case 5:
                PatientProfileClinicalFragment.showMedicalEditDialog(this.fragment, view);
                return;
            case 6:
                PatientProfileClinicalFragment.showAddSurgeryDialog(this.fragment, view);
                return;
            default:
                PatientProfileClinicalFragment.showAddFallDialog(this.fragment, view);
                return;
        }
    }
}
