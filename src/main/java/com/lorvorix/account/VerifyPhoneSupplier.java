/*
 * Zero-argument function that runs a confirmation action on the phone-verification activity and
 * returns its result. classId 0 calls the log-out-anyway handler, and every other value calls the
 * disable handler.
 */
package com.lorvorix.account;

import kotlin.jvm.functions.Function0;

public final class VerifyPhoneSupplier implements Function0 {
    public final int classId;
    public final VerifyPhoneActivity activity;

    public VerifyPhoneSupplier(VerifyPhoneActivity verifyPhoneActivity, int classId) {
        this.classId = classId;
        this.activity = verifyPhoneActivity;
    }

    @Override // A6.a_2
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return VerifyPhoneActivity.onLogoutAnywayConfirmed(this.activity);
            default:
                return VerifyPhoneActivity.onDisableConfirmed(this.activity);
        }
    }
}
