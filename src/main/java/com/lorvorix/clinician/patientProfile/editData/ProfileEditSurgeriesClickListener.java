/*
 * Routes a view click to ProfileEditSurgeries's back or submit handler by the selector set when
 * built.
 */
package com.lorvorix.clinician.patientProfile.editData;

public final class ProfileEditSurgeriesClickListener implements android.view.View.OnClickListener {
    public final int selector;
    public final ProfileEditSurgeries surgeries;
    public ProfileEditSurgeriesClickListener(ProfileEditSurgeries surgeries, int index) {
        selector = index;
        this.surgeries = surgeries;
    }
    @Override
    public final void onClick(android.view.View v) {
        // Only 0 goes back; any other selector submits.
        switch (selector) {
            case 0 -> ProfileEditSurgeries.onBackClick(surgeries, v);
            default -> ProfileEditSurgeries.onSubmitClick(surgeries, v);
        }
    }

}
