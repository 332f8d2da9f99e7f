/*
 * Routes clicks on buttons inside AlertDialog-based prompts to static handlers, passing a Kotlin
 * Function1 and the dialog along with the clicked view. Kinds 0 and 1 are yes and no buttons
 * handled by ClinicianUtil. Kinds 2 to 4 belong to PatientProfileSettingsFragment's cancel,
 * dismiss and onIntercomDialogClick handlers.
 */
package com.lorvorix.clinician;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lorvorix.clinician.patientProfile.PatientProfileSettingsFragment;
import kotlin.jvm.functions.Function1;

public final class PatientSettingsClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Any Function1 is accepted, and it is handed to the chosen handler as is.
     */
    public final Function1 callback;
    public final AlertDialog sheet;

    public PatientSettingsClickListener(Function1 collectionOwner, AlertDialog sheet, int kind) {
        this.kind = kind;
        this.callback = collectionOwner;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Function1 collectionOwner = this.callback;
        AlertDialog sheet = this.sheet;
        // Kind 4 and every value outside 0 to 3 reach the onIntercomDialogClick handler.
        switch (kind) {
            case 0:
                ClinicianUtil.onYesButtonClick(collectionOwner, sheet, view);
                return;
            case 1:
                ClinicianUtil.onNoButtonClick(collectionOwner, sheet, view);
                return;
            case 2:
                PatientProfileSettingsFragment.onCancelDialogClick(collectionOwner, sheet, view);
                return;
            case 3:
                PatientProfileSettingsFragment.onDismissDialogClick(collectionOwner, sheet, view);
                return;
            default:
                PatientProfileSettingsFragment.onIntercomDialogClick(collectionOwner, sheet, view);
                return;
        }
    }
}
