/*
 * Wraps a no-argument Kotlin function around either dismissing ProfileEditContactProfile or
 * retrying its contact update, chosen by the selector.
 */
package com.lorvorix.clinician.patientProfile.editData;

import kotlin.jvm.functions.Function0;

public final class ProfileEditContactProfileSupplier implements Function0 {
    public final int selector;
    public final ProfileEditContactProfile profile;
    public ProfileEditContactProfileSupplier(ProfileEditContactProfile profile, int index) {
        selector = index;
        this.profile = profile;
    }
    @Override
    public final Object invoke() {
        switch (selector) {
            // Only 0 dismisses; every other selector retries the update.
            case 0 -> { return ProfileEditContactProfile.dismissFromBack(profile); }
            default -> { return ProfileEditContactProfile.retryUpdateContact(profile); }
        }
    }

}
