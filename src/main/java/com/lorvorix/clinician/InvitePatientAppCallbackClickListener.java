/*
 * Forwards clicks on the invite-patient screen's scan-QR and invite-by-code options to static
 * InvitePatientAppActivity handlers. Each handler receives the activity and a t_2 value captured
 * at construction.
 */
package com.lorvorix.clinician;

import android.view.View;

import kotlin.t_2;

public final class InvitePatientAppCallbackClickListener implements View.OnClickListener {
    public final int kind;
    public final t_2 callback;
    public final InvitePatientAppActivity activity;

    /**
     * The constructor that is called fixes the kind. Activity-then-callback order gives kind 0,
     * the scan-QR path, and callback-then-activity gives kind 1, so swapping the arguments changes
     * which handler runs.
     */
    public InvitePatientAppCallbackClickListener(InvitePatientAppActivity invitePatientAppActivity, t_2 callback) {
        this.kind = 0;
        this.activity = invitePatientAppActivity;
        this.callback = callback;
    }

    public InvitePatientAppCallbackClickListener(t_2 callback, InvitePatientAppActivity invitePatientAppActivity) {
        this.kind = 1;
        this.callback = callback;
        this.activity = invitePatientAppActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        t_2 callback = this.callback;
        InvitePatientAppActivity invitePatientAppActivity = this.activity;
        switch (kind) {
            case 0:
                InvitePatientAppActivity.onScanQrClick(invitePatientAppActivity, callback, view);
                return;
            default:
                InvitePatientAppActivity.onInviteByCodeClick(invitePatientAppActivity, callback, view);
                return;
        }
    }
}
