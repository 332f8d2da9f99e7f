package com.lorvorix.clinician.patientProfile.editData;

/**
 * Sends a click to one of three static ProfileEditContactProfile handlers, chosen by the stored
 * selector: submit, back, or close.
 */
public final class ProfileEditContactProfileClickListener implements android.view.View.OnClickListener {
    public final int selector;
    public final ProfileEditContactProfile profile;
    public ProfileEditContactProfileClickListener(ProfileEditContactProfile profile, int index) {
        selector = index;
        this.profile = profile;
    }
    @Override
    public final void onClick(android.view.View v) {
        // Selectors 0 and 1 match exactly; any other number, such as 2 or -1, triggers the close
        // handler.
        switch (selector) {
            case 0 -> ProfileEditContactProfile.onSubmitClicked(profile, v);
            case 1 -> ProfileEditContactProfile.onBackButtonClicked(profile, v);
            default -> ProfileEditContactProfile.onCloseButtonClicked(profile, v);
        }
    }

}
