/*
 * Routes a click on a dialog view to one of three static handlers, passing the stored action and
 * dialog along with the clicked view. The integer fixed at construction decides which handler runs
 * for the listener's whole life, so one class serves several dialogs.
 */
package com.lorvorix.account;

import android.view.View;

import com.lorvorix.clinician.ClinicianUtil;
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.app.AlertDialog;

public final class ActionClickListener implements View.OnClickListener {
    public final int lambdaId;
    public final Function0 action;
    public final AlertDialog dialog;

    public ActionClickListener(Function0 action, AlertDialog dialog, int lambdaId) {
        this.lambdaId = lambdaId;
        this.action = action;
        this.dialog = dialog;
    }

    /**
     * The two-argument form fixes the selector at 0, so its clicks always go to
     * VerifyPhoneActivity.onCancelConfirmClick.
     */
    public ActionClickListener(AlertDialog dialog, Function0 action) {
        this.lambdaId = 0;
        this.dialog = dialog;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // lambdaId selects which shared click handler runs
        switch (this.lambdaId) {
            case 0:
                VerifyPhoneActivity.onCancelConfirmClick(this.action, this.dialog, view);
                return;
            case 1:
                ClinicianUtil.setOnShowListener$lambda$14$0(this.action, this.dialog, view);
                return;
            // Any selector other than 0 or 1, for example 2 or -1, lands here instead of failing.
            default:
                ProfileIntakeUtils.Companion.showRangedDialog$lambda$13$0(this.action, this.dialog, view);
                return;
        }
    }
}
