/*
 * Maps clicks in InvitePatientAppActivity to one of four static handlers on that activity: resend
 * code, SMS done, back and send invite. The handler is chosen by the kind set when the listener is
 * created.
 */
package com.lorvorix.clinician;

import android.view.View;

public final class InvitePatientAppClickListener implements View.OnClickListener {
    public final int kind;
    public final InvitePatientAppActivity activity;

    public InvitePatientAppClickListener(InvitePatientAppActivity invitePatientAppActivity, int kind) {
        this.kind = kind;
        this.activity = invitePatientAppActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        InvitePatientAppActivity invitePatientAppActivity = this.activity;
        // Kinds 0 to 2 are matched explicitly. Kind 3 and every other value go to the send-invite
        // handler, so an out-of-range kind runs that handler rather than failing.
        switch (kind) {
            case 0:
                InvitePatientAppActivity.onResendCodeClick(invitePatientAppActivity, view);
                return;
            case 1:
                InvitePatientAppActivity.onSmsDoneClick(invitePatientAppActivity, view);
                return;
            case 2:
                InvitePatientAppActivity.onBackClick(invitePatientAppActivity, view);
                return;
            default:
                InvitePatientAppActivity.onSendInviteClick(invitePatientAppActivity, view);
                return;
        }
    }
}
