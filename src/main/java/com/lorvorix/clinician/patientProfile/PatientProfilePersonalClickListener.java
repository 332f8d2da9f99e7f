/*
 * A click listener that hands the clicked view to one of two static edit handlers on the personal
 * patient-profile fragment, picked by the number given at construction.
 */
package com.lorvorix.clinician.patientProfile;

import android.view.View;

public final class PatientProfilePersonalClickListener implements View.OnClickListener {
    public final int kind;
    public final PatientProfilePersonalFragment fragment;

    public PatientProfilePersonalClickListener(PatientProfilePersonalFragment patientProfilePersonalFragment, int kind) {
        this.kind = kind;
        this.fragment = patientProfilePersonalFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PatientProfilePersonalFragment.onGeneralInfoEditClick(this.fragment, view);
                return;
            // Every kind except 0, including negative values, opens the contact-info edit.
            default:
                PatientProfilePersonalFragment.onContactInfoEditClick(this.fragment, view);
                return;
        }
    }
}
