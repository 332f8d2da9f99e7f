/*
 * Routes a dialog button click to one of seven static handlers, picking it by the integer fixed at
 * construction and casting the stored target to the type that handler expects. One listener class
 * thus serves dialogs on several screens. The type and target must be paired correctly, because a
 * mismatch surfaces as a ClassCastException at click time, not at construction.
 */
package com.lorvorix.clinician.addPatient;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvorix.clinician.patientProfile.editData.ProfileEditTherapeutic;
import com.lorvorix.main.menu.settings.SettingsFragment;
import com.lorvorix.upload.UploadActivity;
import com.lorvorix.utils.InAppUpdateUtils;
import com.lorvorix.utils.PopUpUtil;
import com.lorvorix.utils.ProfileUtil;
import com.google.android.play.core.appupdate.AppUpdateManager;
import kotlin.jvm.functions.Function0;

public final class AddPatientDialogClickListener implements android.content.DialogInterface.OnClickListener {
    // selects the handler this listener forwards to
    public final int type;

    /**
     * Receiver for the chosen handler. Its required runtime type depends on type: a fragment, an
     * activity, an AppUpdateManager or a Function0.
     */
    public final Object target;

    public AddPatientDialogClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                CreateNewPatientFragment.onDiagnosisDialogOk((CreateNewPatientFragment) this.target, dialog, which);
                return;
            case 1:
                ProfileEditTherapeutic.onDiagnosisConfirm((ProfileEditTherapeutic) this.target, dialog, which);
                return;
            case 2:
                SettingsFragment.onPowerOptimizationOkClick((SettingsFragment) this.target, dialog, which);
                return;
            case 3:
                UploadActivity.onStopUploadConfirmed((UploadActivity) this.target, dialog, which);
                return;
            case 4:
                InAppUpdateUtils.Companion.onRestartClick((AppUpdateManager) this.target, dialog, which);
                return;
            case 5:
                PopUpUtil.onPermissionPopUpConfirm((Function0) this.target, dialog, which);
                return;
            // Any type outside 0 to 5, negative values included, ends up here, so target must then
            // be an Activity.
            default:
                ProfileUtil.Companion.onImagePickerOptionSelected((Activity) this.target, dialog, which);
                return;
        }
    }
}
