/*
 * Wraps a no-argument Kotlin function around one of three static ProfileEditClinician actions,
 * chosen by the selector, and returns the action's result to the caller.
 */
package com.lorvorix.clinician.patientProfile.editData;

import kotlin.jvm.functions.Function0;

public final class ProfileEditClinicianSupplier implements Function0 {
    public final int selector;
    public final ProfileEditClinician clinician;
    public ProfileEditClinicianSupplier(ProfileEditClinician clinician, int index) {
        selector = index;
        this.clinician = clinician;
    }
    @Override
    public final Object invoke() {
        switch (selector) {
            // Selector 0 handles unassign changes and 1 handles assign changes; any other value
            // dismisses as if back was pressed.
            case 0 -> { return ProfileEditClinician.onUnAssignPTChanged(clinician); }
            case 1 -> { return ProfileEditClinician.onAssignPTChanged(clinician); }
            default -> { return ProfileEditClinician.dismissFromBack(clinician); }
        }
    }

}
