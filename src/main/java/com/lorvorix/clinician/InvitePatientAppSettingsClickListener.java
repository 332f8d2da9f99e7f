package com.lorvorix.clinician;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Wires two dialog buttons to InvitePatientAppActivity's try-again and continue-force-send
 * handlers. Each handler receives the activity, the AlertDialog and the clicked view.
 */
public final class InvitePatientAppSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final InvitePatientAppActivity activity;
    public final AlertDialog sheet;

    public InvitePatientAppSettingsClickListener(InvitePatientAppActivity invitePatientAppActivity, AlertDialog sheet, int kind) {
        this.kind = kind;
        this.activity = invitePatientAppActivity;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        InvitePatientAppActivity invitePatientAppActivity = this.activity;
        AlertDialog sheet = this.sheet;
        // Kind 0 is try again; any other kind runs the continue-force-send handler, with the same
        // dialog passed either way.
        switch (kind) {
            case 0:
                InvitePatientAppActivity.onTryAgainClick(invitePatientAppActivity, sheet, view);
                return;
            default:
                InvitePatientAppActivity.onContinueForceSendClick(invitePatientAppActivity, sheet, view);
                return;
        }
    }
}
