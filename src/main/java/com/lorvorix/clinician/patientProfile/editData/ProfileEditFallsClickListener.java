/*
 * Sends a view click to ProfileEditFalls's back or submit handler, picked by the selector set at
 * construction.
 */
package com.lorvorix.clinician.patientProfile.editData;

public final class ProfileEditFallsClickListener implements android.view.View.OnClickListener {
    public final int selector;
    public final ProfileEditFalls falls;
    public ProfileEditFallsClickListener(ProfileEditFalls falls, int index) {
        selector = index;
        this.falls = falls;
    }
    @Override
    public final void onClick(android.view.View v) {
        // Only 0 means back; any other selector submits.
        switch (selector) {
            case 0 -> ProfileEditFalls.onBackClicked(falls, v);
            default -> ProfileEditFalls.onSubmitClicked(falls, v);
        }
    }

}
