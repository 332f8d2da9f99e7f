/*
 * Routes a click in the clinic join-code dialog to approve (classId 0), setup-cancel (1) or close
 * (any other value). Each is a static handler that receives the stored fragment and the clicked
 * view. The fragment is fixed when the listener is built.
 */
package com.lorvorix.account;

import android.view.View;

public final class JoinCodeDialogClickListener implements View.OnClickListener {
    public final int classId;
    public final ClinicJoinCodeDialogFragment fragment;

    public JoinCodeDialogClickListener(ClinicJoinCodeDialogFragment clinicJoinCodeDialogFragment, int classId) {
        this.classId = classId;
        this.fragment = clinicJoinCodeDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                ClinicJoinCodeDialogFragment.onApproveClicked(this.fragment, view);
                return;
            case 1:
                ClinicJoinCodeDialogFragment.onSetupCancelClicked(this.fragment, view);
                return;
            default:
                ClinicJoinCodeDialogFragment.onCloseClicked(this.fragment, view);
                return;
        }
    }
}
