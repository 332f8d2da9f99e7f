/*
 * Forwards a multi-choice dialog toggle, together with the shared item list, to a diagnosis
 * handler in one of two fragments chosen by type.
 */
package com.lorvorix.clinician.addPatient;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.lorvorix.clinician.patientProfile.editData.ProfileEditTherapeutic;

import java.util.List;

public final class AddPatientMultiChoiceListener implements android.content.DialogInterface.OnMultiChoiceClickListener {
    // selects the handler this listener forwards to
    public final int type;

    public final Fragment fragment;

    /**
     * Only the reference is stored, so changes made to the list elsewhere are visible to the
     * handler on the next toggle.
     */
    public final List items;

    public AddPatientMultiChoiceListener(Fragment fragment, List items, int i) {
        this.type = i;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
        switch (this.type) {
            case 0:
                CreateNewPatientFragment.onDiagnosisItemChecked((CreateNewPatientFragment) this.fragment, this.items, dialog, which, isChecked);
                return;
            // Every type other than 0 comes here, so fragment must then be a
            // ProfileEditTherapeutic or the cast fails.
            default:
                ProfileEditTherapeutic.onDiagnosisToggled((ProfileEditTherapeutic) this.fragment, this.items, dialog, which, isChecked);
                return;
        }
    }
}
