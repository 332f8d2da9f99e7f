/*
 * Routes a dialog button click to one of four static handlers chosen by an integer fixed at
 * construction, so one listener class can serve dialogs on several different screens. The dialog
 * and the clicked button index are passed on unchanged, and nothing is returned.
 */
package co.quaneno.android.uikit.features.recordFlow.screens;

import android.content.DialogInterface;

import com.lorvorix.clinician.addPatient.CreateNewPatientFragment;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditTherapeutic;
import com.lorvorix.main.menu.settings.SettingsFragment;

public final class DialogClickRouter implements DialogInterface.OnClickListener {
    // Selects which dialog handler onClick forwards to.
    public final int variant;

    public DialogClickRouter(int variant) {
        this.variant = variant;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Values 0 to 2 each pick a named handler. Any other value, negatives included, falls to
        // the power optimization handler, so an out-of-range variant never throws here.
        switch (this.variant) {
            case 0:
                MainFlowScreenKt.dismissDialog(dialogInterface, which);
                return;
            case 1:
                CreateNewPatientFragment.onDiagnosisDialogDismiss(dialogInterface, which);
                return;
            case 2:
                ProfileEditTherapeutic.cancelDialog(dialogInterface, which);
                return;
            default:
                SettingsFragment.onPowerOptimizationLaterClick(dialogInterface, which);
                return;
        }
    }
}
