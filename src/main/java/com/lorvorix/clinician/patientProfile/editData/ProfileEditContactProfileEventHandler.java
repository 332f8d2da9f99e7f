/*
 * Adapts a one-argument Kotlin function to ProfileEditContactProfile's contact-load or update
 * result handler, picked by the selector, and returns that handler's result.
 */
package com.lorvorix.clinician.patientProfile.editData;

import com.lorvorix.utils.Event;
import kotlin.jvm.functions.Function1;

public final class ProfileEditContactProfileEventHandler implements Function1 {
    public final int selector;
    public final ProfileEditContactProfile profile;
    public ProfileEditContactProfileEventHandler(ProfileEditContactProfile profile, int index) {
        selector = index;
        this.profile = profile;
    }
    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            // The argument is cast to Event unchecked; only selector 0 goes to the contact
            // handler, and any other value goes to update.
            case 0 -> { return ProfileEditContactProfile.onContactResult(profile, (Event) p0); }
            default -> { return ProfileEditContactProfile.onUpdateResult(profile, (Event) p0); }
        }
    }

}
