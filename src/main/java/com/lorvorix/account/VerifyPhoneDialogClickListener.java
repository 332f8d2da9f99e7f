/*
 * Handles clicks in a phone-verification AlertDialog that need both the activity and the dialog.
 * classId 0 runs the timeout start-over handler, and any other value runs the cancel-dialog close
 * handler. Both references are fixed at construction and passed on with the clicked view.
 */
package com.lorvorix.account;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

public final class VerifyPhoneDialogClickListener implements View.OnClickListener {
    public final int classId;
    public final VerifyPhoneActivity activity;
    public final AlertDialog dialog;

    public VerifyPhoneDialogClickListener(VerifyPhoneActivity verifyPhoneActivity, AlertDialog dialog, int classId) {
        this.classId = classId;
        this.activity = verifyPhoneActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                VerifyPhoneActivity.onTimeoutStartOverClick(this.activity, this.dialog, view);
                return;
            default:
                VerifyPhoneActivity.onCancelDialogCloseClick(this.activity, this.dialog, view);
                return;
        }
    }
}
