/*
 * Dispatches clicks on PhoneRegistrationActivity's step views to one of six static handlers, each
 * taking the activity and the clicked view. The selector fixed at construction picks the handler,
 * so one class serves the input, phone and OTP steps.
 */
package com.lorvorix.account.registration;

import android.view.View;

public final class PhoneRegistrationClickListener implements View.OnClickListener {
    public final int lambdaId;
    public final PhoneRegistrationActivity activity;

    /**
     * Holds the activity strongly, so the activity stays reachable as long as a view keeps this
     * listener.
     */
    public PhoneRegistrationClickListener(PhoneRegistrationActivity phoneRegistrationActivity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = phoneRegistrationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // lambdaId selects which shared click handler runs
        switch (this.lambdaId) {
            case 0:
                PhoneRegistrationActivity.setupInputStep$lambda$18(this.activity, view);
                return;
            case 1:
                PhoneRegistrationActivity.setupOtpStep$lambda$22(this.activity, view);
                return;
            case 2:
                PhoneRegistrationActivity.setupPhoneStep$lambda$15(this.activity, view);
                return;
            case 3:
                PhoneRegistrationActivity.setupPhoneStep$lambda$16(this.activity, view);
                return;
            case 4:
                PhoneRegistrationActivity.setupPhoneStep$lambda$17(this.activity, view);
                return;
            // Selector 5, and any value outside 0 to 4, lands here on setupOtpStep$lambda$21.
            default:
                PhoneRegistrationActivity.setupOtpStep$lambda$21(this.activity, view);
                return;
        }
    }
}
