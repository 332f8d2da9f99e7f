/*
 * Maps a view click to ProfileEditPhysiological's back handler or to marking the form edited,
 * depending on the selector.
 */
package com.lorvorix.clinician.patientProfile.editData;

public final class ProfileEditPhysiologicalClickListener implements android.view.View.OnClickListener {
    public final int selector;
    public final ProfileEditPhysiological physiological;
    public ProfileEditPhysiologicalClickListener(ProfileEditPhysiological physiological, int index) {
        selector = index;
        this.physiological = physiological;
    }
    @Override
    public final void onClick(android.view.View v) {
        // Only 0 goes back; any other value, such as 1 or -1, marks the form edited.
        switch (selector) {
            case 0 -> ProfileEditPhysiological.onBackClicked(physiological, v);
            default -> ProfileEditPhysiological.markEdited(physiological, v);
        }
    }

}
