/*
 * Routes a view click to ProfileEditMedical's back handler or submit action, chosen by the stored
 * selector.
 */
package com.lorvorix.clinician.patientProfile.editData;

public final class ProfileEditMedicalClickListener implements android.view.View.OnClickListener {
    public final int selector;
    public final ProfileEditMedical medical;
    public ProfileEditMedicalClickListener(ProfileEditMedical medical, int index) {
        selector = index;
        this.medical = medical;
    }
    @Override
    public final void onClick(android.view.View v) {
        // Only 0 goes back; every other selector submits changes.
        switch (selector) {
            case 0 -> ProfileEditMedical.onBackClicked(medical, v);
            default -> ProfileEditMedical.submitChanges(medical, v);
        }
    }

}
