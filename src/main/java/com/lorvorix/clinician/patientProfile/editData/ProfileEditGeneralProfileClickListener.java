/*
 * Maps a view click to one of five static ProfileEditGeneralProfile handlers by the selector given
 * at construction, covering back, the date picker, the date-of-birth field, submit and discharge.
 */
package com.lorvorix.clinician.patientProfile.editData;

public final class ProfileEditGeneralProfileClickListener implements android.view.View.OnClickListener {
    public final int selector;
    public final ProfileEditGeneralProfile profile;
    public ProfileEditGeneralProfileClickListener(ProfileEditGeneralProfile profile, int index) {
        selector = index;
        this.profile = profile;
    }
    @Override
    public final void onClick(android.view.View v) {
        switch (selector) {
            // Selectors 0 to 3 are matched exactly; any other value, for example 4 or -1, opens
            // the discharge dialog.
            case 0 -> ProfileEditGeneralProfile.onBackClicked(profile, v);
            case 1 -> ProfileEditGeneralProfile.showDatePicker(profile, v);
            case 2 -> ProfileEditGeneralProfile.performDobClick(profile, v);
            case 3 -> ProfileEditGeneralProfile.onSubmitClicked(profile, v);
            default -> ProfileEditGeneralProfile.showDischargeDialog(profile, v);
        }
    }

}
