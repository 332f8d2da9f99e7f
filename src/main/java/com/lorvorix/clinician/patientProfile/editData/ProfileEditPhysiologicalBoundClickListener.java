/*
 * Routes a click on the height or weight field to a static ProfileEditPhysiological handler, also
 * passing the ProfileEditPhysiologicalInfoBinding captured at construction so the handler can work
 * on that layout's views.
 */
package com.lorvorix.clinician.patientProfile.editData;

public final class ProfileEditPhysiologicalBoundClickListener implements android.view.View.OnClickListener {
    public final int selector;
    public final com.lorvorix.clinician.patientProfile.editData.ProfileEditPhysiological physiological;
    /**
     * Held alongside the fragment because the handlers take the binding as a separate argument.
     */
    public final com.ralvino.android.databinding.ProfileEditPhysiologicalInfoBinding binding;
    public ProfileEditPhysiologicalBoundClickListener(com.lorvorix.clinician.patientProfile.editData.ProfileEditPhysiological physiological, com.ralvino.android.databinding.ProfileEditPhysiologicalInfoBinding binding, int index) {
        selector = index;
        this.physiological = physiological;
        this.binding = binding;
    }
    @Override
    public final void onClick(android.view.View v) {
        // Only 0 means the height field; any other selector handles the weight field.
        switch (selector) {
            case 0 -> ProfileEditPhysiological.onHeightFieldClicked(physiological, binding, v);
            default -> ProfileEditPhysiological.onWeightFieldClicked(physiological, binding, v);
        }
    }

}
