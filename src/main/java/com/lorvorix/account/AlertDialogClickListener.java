/*
 * Forwards a click inside an AlertDialog to one of six static handlers picked by classId, and
 * passes the dialog itself so the handler can act on it. Only case 0 goes to the clinic-code
 * screen. Cases 1 through 5, and any other value, go to the phone-verification screen.
 */
package com.lorvorix.account;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

public final class AlertDialogClickListener implements View.OnClickListener {
    public final int classId;
    /**
     * Fixed at construction and handed unchanged to every handler.
     */
    public final AlertDialog dialog;

    public AlertDialogClickListener(AlertDialog dialog, int classId) {
        this.classId = classId;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                ClinicCodeActivity.onContactSupportClick(this.dialog, view);
                return;
            case 1:
                VerifyPhoneActivity.onTimeoutCancelClick(this.dialog, view);
                return;
            case 2:
                VerifyPhoneActivity.onDialogDismissClick(this.dialog, view);
                return;
            case 3:
                VerifyPhoneActivity.onErrorContactClick(this.dialog, view);
                return;
            case 4:
                VerifyPhoneActivity.onErrorTryAgainDismiss(this.dialog, view);
                return;
            // Any classId other than 0 to 4, for example 5 or 9, lands here.
            default:
                VerifyPhoneActivity.onErrorCloseClick(this.dialog, view);
                return;
        }
    }
}
