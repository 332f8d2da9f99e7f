/*
 * Dispatches clicks on the phone-verification screen to eight static handlers on the stored
 * activity, chosen by classId. Cases 0 through 6 each map to one handler, covering resend, request
 * and show-phone actions plus several cancel buttons. classId 7, and any other unlisted value,
 * falls to the welcome close handler. A wrong classId at construction wires the button to a
 * different action instead of failing.
 */
package com.lorvorix.account;

import android.view.View;

public final class VerifyPhoneClickListener implements View.OnClickListener {
    public final int classId;
    public final VerifyPhoneActivity activity;

    public VerifyPhoneClickListener(VerifyPhoneActivity verifyPhoneActivity, int classId) {
        this.classId = classId;
        this.activity = verifyPhoneActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                VerifyPhoneActivity.onResendCodeClick(this.activity, view);
                return;
            case 1:
                VerifyPhoneActivity.onCodeCancelClick(this.activity, view);
                return;
            case 2:
                VerifyPhoneActivity.onEditNumberCancelClick(this.activity, view);
                return;
            case 3:
                VerifyPhoneActivity.onPhoneCancelClick(this.activity, view);
                return;
            case 4:
                VerifyPhoneActivity.onRequestCodeClick(this.activity, view);
                return;
            case 5:
                VerifyPhoneActivity.onShowPhoneClick(this.activity, view);
                return;
            case 6:
                VerifyPhoneActivity.onWelcomeCancelClick(this.activity, view);
                return;
            default:
                VerifyPhoneActivity.onWelcomeCloseClick(this.activity, view);
                return;
        }
    }
}
