/*
 * Acts on an AlertDialog when one of its views is clicked, forwarding the dialog and the clicked
 * view to one of eleven static handlers spread over several screens. The selector given at
 * construction fixes the handler, so one listener class serves many dialogs.
 */
package com.lorvorix.account.registration;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lorvorix.clinician.InvitePatientAppActivity;
import com.lorvorix.clinician.patientProfile.PatientProfileEpisodeOfCarelFragment;
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditWorkspace;

public final class RegistrationClickListener implements View.OnClickListener {
    public final int lambdaId;
    public final AlertDialog dialog;

    /**
     * The dialog is the only captured state, so each handler must work from the dialog and the
     * clicked view alone.
     */
    public RegistrationClickListener(AlertDialog dialog, int lambdaId) {
        this.lambdaId = lambdaId;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // lambdaId selects which shared click handler runs
        switch (this.lambdaId) {
            // Selector 0 is the only case tied to PhoneRegistrationActivity; the others call
            // classes in the com.lorvorix.clinician packages.
            case 0:
                PhoneRegistrationActivity.showTimeoutDialog$lambda$25(this.dialog, view);
                return;
            case 1:
                InvitePatientAppActivity.showErrorDialog$lambda$4$0(this.dialog, view);
                return;
            case 2:
                InvitePatientAppActivity.onShareClick$showContactPickerDialog$lambda$5$0(this.dialog, view);
                return;
            case 3:
                PatientProfileEpisodeOfCarelFragment.dismissDialogOnClose(this.dialog, view);
                return;
            case 4:
                PatientProfileEpisodeOfCarelFragment.dismissDialog(this.dialog, view);
                return;
            case 5:
                ProfileIntakeUtils.Companion.show$contactSupportAndDismiss(this.dialog, view);
                return;
            case 6:
                ProfileIntakeUtils.Companion.show$dismissDialog(this.dialog, view);
                return;
            case 7:
                ProfileEditWorkspace.showVerifyCancel$lambda$17$onSend$lambda$2$dismissVerifyCancel(this.dialog, view);
                return;
            case 8:
                ProfileEditWorkspace.showErrorAlert$dismissErrorAlert(this.dialog, view);
                return;
            case 9:
                ProfileEditWorkspace.showErrorAlert$dismissErrorOk(this.dialog, view);
                return;
            // Selector 10 and every value past the listed cases, including negatives, go to
            // showVerifyAlert$dismissVerifyAlert.
            default:
                ProfileEditWorkspace.showVerifyAlert$dismissVerifyAlert(this.dialog, view);
                return;
        }
    }
}
