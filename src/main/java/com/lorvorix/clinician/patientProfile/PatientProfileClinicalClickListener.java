/*
 * Routes a click to one of eight dialog-opening methods on the clinical patient-profile fragment.
 * The method is chosen by the integer fixed at construction, so one listener class can serve
 * several buttons, each with its own instance.
 */
package com.lorvorix.clinician.patientProfile;

import android.view.View;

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
                this.fragment.showAddDeviceAdjustmentDialog(view);
                return;
            case 1:
                this.fragment.showPhysiologicalEditDialog(view);
                return;
            case 2:
                this.fragment.showTherapeuticEditDialog(view);
                return;
            case 3:
                this.fragment.showSurgeriesEditDialog(view);
                return;
            case 4:
                this.fragment.showFallsEditDialog(view);
                return;
            case 5:
                this.fragment.showMedicalEditDialog(view);
                return;
            case 6:
                this.fragment.showAddSurgeryDialog(view);
                return;
            // Any kind outside 0 to 6, including negative values, lands here and opens the
            // add-fall dialog. A wrong number therefore never throws; it just opens this dialog.
            default:
                this.fragment.showAddFallDialog(view);
                return;
        }
    }
}
