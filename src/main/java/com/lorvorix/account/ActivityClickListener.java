/*
 * Routes a view click to one of three handlers, chosen by classId, and casts the stored target to
 * the type that handler expects. Any classId other than 0 or 1, such as 2 or -1, falls to the
 * camera dialog's close handler.
 */
package com.lorvorix.account;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch, so the target must match that branch's cast or onClick throws
     * ClassCastException.
     */
    public final int classId;
    public final Object target;

    public ActivityClickListener(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                NavigatorActivity$checkMandatoryUpdate$1.onUpdateClick((NavigatorActivity) this.target, view);
                return;
            case 1:
                NavigatorActivity.onTryAgainClick((NavigatorActivity) this.target, view);
                return;
            default:
                AllowCameraForScanDialog.onCloseButtonClick((AllowCameraForScanDialog) this.target, view);
                return;
        }
    }
}
