/*
 * Maps a view click to one of three static ProfileEditTherapeutic handlers by the selector: back,
 * or one of two ways of marking the form edited.
 */
package com.lorvorix.clinician.patientProfile.editData;

public final class ProfileEditTherapeuticClickListener implements android.view.View.OnClickListener {
    public final int selector;
    public final ProfileEditTherapeutic therapeutic;
    public ProfileEditTherapeuticClickListener(ProfileEditTherapeutic therapeutic, int index) {
        selector = index;
        this.therapeutic = therapeutic;
    }
    @Override
    public final void onClick(android.view.View v) {
        // Selectors 0 and 1 match exactly; any other value, for example 2, runs markEditedOnClick.
        switch (selector) {
            case 0 -> ProfileEditTherapeutic.onBackClicked(therapeutic, v);
            case 1 -> ProfileEditTherapeutic.markEditedOnTap(therapeutic, v);
            default -> ProfileEditTherapeutic.markEditedOnClick(therapeutic, v);
        }
    }

}
