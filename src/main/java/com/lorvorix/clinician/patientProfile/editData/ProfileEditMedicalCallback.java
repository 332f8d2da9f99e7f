/*
 * Adapts a one-argument Kotlin function to one of four ProfileEditMedical instance methods chosen
 * by the selector, then returns Unit.INSTANCE, since those methods give back nothing.
 */
package com.lorvorix.clinician.patientProfile.editData;

import com.lorvorix.utils.Event;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileEditMedicalCallback implements Function1 {
    public final int selector;
    public final ProfileEditMedical medical;
    public ProfileEditMedicalCallback(ProfileEditMedical medical, int index) {
        selector = index;
        this.medical = medical;
    }
    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            // Selectors 0 and 1 cast the argument to a String id, while 2 and any other value cast
            // it to Event; a wrong type throws ClassCastException.
            case 0 -> { medical.markIdForRemoval((String) p0); return Unit.INSTANCE; }
            case 1 -> { medical.markIdForEdit((String) p0); return Unit.INSTANCE; }
            case 2 -> { medical.onClinicalDataLoaded((Event) p0); return Unit.INSTANCE; }
            default -> { medical.onSaveFinished((Event) p0); return Unit.INSTANCE; }
        }
    }

}
