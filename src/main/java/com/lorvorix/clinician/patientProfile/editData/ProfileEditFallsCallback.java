/*
 * Adapts a one-argument Kotlin function to one of four static ProfileEditFalls handlers chosen by
 * the selector; the argument type depends on that choice.
 */
package com.lorvorix.clinician.patientProfile.editData;

import com.lorvorix.utils.Event;
import kotlin.jvm.functions.Function1;

public final class ProfileEditFallsCallback implements Function1 {
    public final int selector;
    public final ProfileEditFalls falls;
    public ProfileEditFallsCallback(ProfileEditFalls falls, int index) {
        selector = index;
        this.falls = falls;
    }
    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            // Selectors 0 and 1 cast the argument to Event, while 2 and any other value cast it to
            // String, so a mismatched argument throws ClassCastException.
            case 0 -> { return ProfileEditFalls.onClinicalInfoLoaded(falls, (Event) p0); }
            case 1 -> { return ProfileEditFalls.onDeleteStatusChanged(falls, (Event) p0); }
            case 2 -> { return ProfileEditFalls.addIdToRemove(falls, (String) p0); }
            default -> { return ProfileEditFalls.addIdToEdit(falls, (String) p0); }
        }
    }

}
