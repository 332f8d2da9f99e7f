/*
 * Adapts a one-argument Kotlin function to ProfileEditClinician's assign or unassign result
 * handler, picked by the selector, and returns whatever that handler returns.
 */
package com.lorvorix.clinician.patientProfile.editData;

import com.lorvorix.utils.Event;
import kotlin.jvm.functions.Function1;

public final class ProfileEditClinicianEventHandler implements Function1 {
    public final int selector;
    public final ProfileEditClinician clinician;
    public ProfileEditClinicianEventHandler(ProfileEditClinician clinician, int index) {
        selector = index;
        this.clinician = clinician;
    }
    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            // The argument is cast to Event unchecked, so any other type throws
            // ClassCastException.
            case 0 -> { return ProfileEditClinician.onAssignResult(clinician, (Event) p0); }
            default -> { return ProfileEditClinician.onUnAssignResult(clinician, (Event) p0); }
        }
    }

}
