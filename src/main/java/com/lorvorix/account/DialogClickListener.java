/*
 * Routes a click to one of three dialog handlers, picked by classId, and forwards the stored
 * target together with a boolean fixed at construction. Case 0 is the camera dialog's grant button
 * and case 1 the activity-recognition dialog's continue button. Other values go to a popup list
 * dialog.
 */
package com.lorvorix.account;

import android.view.View;

import com.lorvorix.recorderFlow.Android14ActivityRecognitionDialogFragment;
import com.sendbird.uikit.internal.ui.widgets.ListPopupDialog;

public final class DialogClickListener implements View.OnClickListener {
    public final int classId;
    public final Object target;
    /**
     * Passed first to every handler, which decides its meaning.
     */
    public final boolean flag;

    /**
     * Takes classId first, unlike the sibling listeners, which take the target first.
     */
    public DialogClickListener(int classId, Object target, boolean flag) {
        this.classId = classId;
        this.flag = flag;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                AllowCameraForScanDialog.onGrantButtonClick(this.flag, (AllowCameraForScanDialog) this.target, view);
                return;
            case 1:
                Android14ActivityRecognitionDialogFragment.onContinueClick(this.flag, (Android14ActivityRecognitionDialogFragment) this.target, view);
                return;
            default:
                ListPopupDialog.b(this.flag, (ListPopupDialog) this.target, view);
                return;
        }
    }
}
