/*
 * Receives an activity result and passes it, with the stored activity, to one of two static
 * handlers. Selector 0 goes to the smsConsentLauncher handler; any other value goes to the
 * registrationActivityLauncher handler.
 */
package com.lorvorix.account.registration;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class PhoneRegistrationResultListener implements ActivityResultCallback {
    public final int lambdaId;
    public final PhoneRegistrationActivity activity;

    public PhoneRegistrationResultListener(PhoneRegistrationActivity phoneRegistrationActivity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = phoneRegistrationActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // lambdaId selects which launcher's result handler runs
        switch (this.lambdaId) {
            case 0:
                PhoneRegistrationActivity.smsConsentLauncher$lambda$0(this.activity, (ActivityResult) obj);
                return;
            default:
                PhoneRegistrationActivity.registrationActivityLauncher$lambda$1(this.activity, (ActivityResult) obj);
                return;
        }
    }
}
