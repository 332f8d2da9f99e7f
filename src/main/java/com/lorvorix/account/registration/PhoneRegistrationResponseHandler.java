/*
 * A Kotlin one-argument function that hands its value to one of two static handlers on
 * PhoneRegistrationActivity and returns whatever that handler returns. Selector 0 expects a
 * String; any other selector expects a ResponseResource.
 */
package com.lorvorix.account.registration;

import com.lorvorix.retrofit.ResponseResource;

import kotlin.jvm.functions.Function1;

public final class PhoneRegistrationResponseHandler implements Function1 {
    public final int lambdaId;
    public final PhoneRegistrationActivity activity;

    public PhoneRegistrationResponseHandler(PhoneRegistrationActivity phoneRegistrationActivity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = phoneRegistrationActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // lambdaId selects which shared handler runs
        switch (this.lambdaId) {
            case 0:
                // The cast throws ClassCastException if a non-String value arrives for selector 0.
                return PhoneRegistrationActivity.onCreate$lambda$2(this.activity, (String) obj);
            default:
                return PhoneRegistrationActivity.inviteOtpObserver$lambda$6(this.activity, (ResponseResource) obj);
        }
    }
}
