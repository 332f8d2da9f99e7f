/*
 * One-argument function that feeds a ResponseResource to the phone-verification activity and
 * returns the handler's result. classId 0 selects the code-resource handler, and any other value
 * selects the phone-resource handler. An argument of another type throws ClassCastException.
 */
package com.lorvorix.account;

import com.lorvorix.retrofit.ResponseResource;
import kotlin.jvm.functions.Function1;

public final class VerifyPhoneResponseFunction implements Function1 {
    public final int classId;
    public final VerifyPhoneActivity activity;

    public VerifyPhoneResponseFunction(VerifyPhoneActivity verifyPhoneActivity, int classId) {
        this.classId = classId;
        this.activity = verifyPhoneActivity;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        switch (this.classId) {
            case 0:
                return VerifyPhoneActivity.onCodeResourceChanged(this.activity, (ResponseResource) value);
            default:
                return VerifyPhoneActivity.onPhoneResourceChanged(this.activity, (ResponseResource) value);
        }
    }
}
