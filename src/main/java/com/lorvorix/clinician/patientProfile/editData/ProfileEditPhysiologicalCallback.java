/*
 * Adapts a one-argument Kotlin function that receives a kotlin.Pair to the height or weight result
 * handler of ProfileEditPhysiological, passing the captured binding, fragment and flag along.
 * Which handler runs is fixed by the constructor used, not by an index argument.
 */
package com.lorvorix.clinician.patientProfile.editData;

import kotlin.jvm.functions.Function1;

public final class ProfileEditPhysiologicalCallback implements Function1 {
    public final int selector;
    public final boolean flag;
    public final com.ralvino.android.databinding.ProfileEditPhysiologicalInfoBinding binding;
    public final com.lorvorix.clinician.patientProfile.editData.ProfileEditPhysiological physiological;
    /**
     * Putting the boolean first selects height: new ProfileEditPhysiologicalCallback(true, b, p)
     * sets selector 0.
     */
    public ProfileEditPhysiologicalCallback(boolean flag, com.ralvino.android.databinding.ProfileEditPhysiologicalInfoBinding binding, com.lorvorix.clinician.patientProfile.editData.ProfileEditPhysiological physiological) {
        selector = 0;
        this.flag = flag;
        this.binding = binding;
        this.physiological = physiological;
    }
    /**
     * Putting the boolean last selects weight: new ProfileEditPhysiologicalCallback(b, p, true)
     * sets selector 1.
     */
    public ProfileEditPhysiologicalCallback(com.ralvino.android.databinding.ProfileEditPhysiologicalInfoBinding binding, com.lorvorix.clinician.patientProfile.editData.ProfileEditPhysiological physiological, boolean flag) {
        selector = 1;
        this.binding = binding;
        this.physiological = physiological;
        this.flag = flag;
    }
    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            // The argument is cast to kotlin.Pair unchecked, so any other type throws
            // ClassCastException.
            case 0 -> { return ProfileEditPhysiological.onHeightPicked(binding, physiological, flag, (kotlin.Pair) p0); }
            default -> { return ProfileEditPhysiological.onWeightPicked(binding, physiological, flag, (kotlin.Pair) p0); }
        }
    }

}
