package com.lorvorix.clinician;

import android.view.View;

import androidx.appcompat.app.t_2;

import com.lorvorix.clinician.patientProfile.PatientProfileSettingsFragment;

/**
 * Routes a dialog button click to one of five handlers. Each receives the same callback and sheet,
 * so each button needs its own instance that differs only in kind.
 */
public final class PatientSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final functions.CollectionOwner callback;
    public final t_2 sheet;

    public PatientSettingsClickListener(functions.CollectionOwner collectionOwner, t_2 sheet, int kind) {
        this.kind = kind;
        this.callback = collectionOwner;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        functions.CollectionOwner collectionOwner = this.callback;
        t_2 sheet = this.sheet;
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
            // Any kind other than 0 to 3 lands here.
            default:
                PatientProfileSettingsFragment.onIntercomDialogClick(collectionOwner, sheet, view);
                return;
        }
    }
}
