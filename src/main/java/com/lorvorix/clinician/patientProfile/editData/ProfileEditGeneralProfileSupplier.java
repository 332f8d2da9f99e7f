/*
 * Wraps a no-argument Kotlin function around one of three static ProfileEditGeneralProfile actions
 * chosen by the selector, returning the action's result.
 */
package com.lorvorix.clinician.patientProfile.editData;

import kotlin.jvm.functions.Function0;

public final class ProfileEditGeneralProfileSupplier implements Function0 {
    public final int selector;
    public final ProfileEditGeneralProfile profile;
    public ProfileEditGeneralProfileSupplier(ProfileEditGeneralProfile profile, int index) {
        selector = index;
        this.profile = profile;
    }
    @Override
    public final Object invoke() {
        switch (selector) {
            // Only 0 runs the update and 1 requests dismissal; every other selector dismisses
            // after discharge.
            case 0 -> { return ProfileEditGeneralProfile.runUpdateGeneral(profile); }
            case 1 -> { return ProfileEditGeneralProfile.onDismissRequested(profile); }
            default -> { return ProfileEditGeneralProfile.dismissAfterDischarge(profile); }
        }
    }

}
