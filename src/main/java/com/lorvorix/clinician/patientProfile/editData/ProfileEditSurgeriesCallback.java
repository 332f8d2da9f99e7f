/*
 * Adapts a one-argument Kotlin function to one of four static ProfileEditSurgeries handlers chosen
 * by the selector; the argument's expected type depends on that choice.
 */
package com.lorvorix.clinician.patientProfile.editData;

import com.lorvorix.utils.Event;
import kotlin.jvm.functions.Function1;

public final class ProfileEditSurgeriesCallback implements Function1 {
    public final int selector;
    public final ProfileEditSurgeries surgeries;
    public ProfileEditSurgeriesCallback(ProfileEditSurgeries surgeries, int index) {
        selector = index;
        this.surgeries = surgeries;
    }
    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            // Selectors 0 and 1 unbox the argument as an Integer, so a null argument throws
            // NullPointerException and a non-Integer throws ClassCastException.
            case 0 -> { return ProfileEditSurgeries.addToRemoveList(surgeries, ((java.lang.Integer) p0).intValue()); }
            case 1 -> { return ProfileEditSurgeries.addToEditList(surgeries, ((java.lang.Integer) p0).intValue()); }
            // Selector 2 and any other value cast the argument to Event.
            case 2 -> { return ProfileEditSurgeries.onClinicalInfoChanged(surgeries, (Event) p0); }
            default -> { return ProfileEditSurgeries.onEditResult(surgeries, (Event) p0); }
        }
    }

}
