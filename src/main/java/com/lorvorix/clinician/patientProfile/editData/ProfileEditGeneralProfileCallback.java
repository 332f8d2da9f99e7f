/*
 * Adapts a one-argument Kotlin function to one of three static ProfileEditGeneralProfile handlers
 * selected by index, and returns the handler's result.
 */
package com.lorvorix.clinician.patientProfile.editData;

import com.lorvorix.utils.Event;
import kotlin.jvm.functions.Function1;

public final class ProfileEditGeneralProfileCallback implements Function1 {
    public final int selector;
    public final ProfileEditGeneralProfile profile;
    public ProfileEditGeneralProfileCallback(ProfileEditGeneralProfile profile, int index) {
        selector = index;
        this.profile = profile;
    }
    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            // Selectors 0 and 1 expect an Event, while any other value expects a String date for
            // setDateOfDob; each cast is unchecked.
            case 0 -> { return ProfileEditGeneralProfile.handlePersonalInfoResult(profile, (Event) p0); }
            case 1 -> { return ProfileEditGeneralProfile.handleUpdateResult(profile, (Event) p0); }
            default -> { return ProfileEditGeneralProfile.setDateOfDob(profile, (String) p0); }
        }
    }

}
