/*
 * Maps a view click to one of three static ProfileEditClinician handlers by the selector given at
 * construction: back, assign, or marking the form edited.
 */
package com.lorvorix.clinician.patientProfile.editData;

public final class ProfileEditClinicianClickListener implements android.view.View.OnClickListener {
    public final int selector;
    public final ProfileEditClinician clinician;
    public ProfileEditClinicianClickListener(ProfileEditClinician clinician, int index) {
        selector = index;
        this.clinician = clinician;
    }
    @Override
    public final void onClick(android.view.View v) {
        // Values 0 and 1 are matched exactly; every other value, including negatives, marks the
        // form edited.
        switch (selector) {
            case 0 -> ProfileEditClinician.onBackClick(clinician, v);
            case 1 -> ProfileEditClinician.onAssignClick(clinician, v);
            default -> ProfileEditClinician.markEdited(clinician, v);
        }
    }

}
