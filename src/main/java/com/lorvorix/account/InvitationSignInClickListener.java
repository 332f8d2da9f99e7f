/*
 * Maps a click to one of three invitation sign-in actions on the stored activity, picked by
 * classId. 0 goes to back and 1 to submit. 2, or any other value, goes to closing the error view.
 * Each handler also receives the clicked view.
 */
package com.lorvorix.account;

import android.view.View;

public final class InvitationSignInClickListener implements View.OnClickListener {
    public final int classId;
    public final InvitationSignInActivity activity;

    public InvitationSignInClickListener(InvitationSignInActivity invitationSignInActivity, int classId) {
        this.classId = classId;
        this.activity = invitationSignInActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                InvitationSignInActivity.onBackButtonClick(this.activity, view);
                return;
            case 1:
                InvitationSignInActivity.onSubmitButtonClick(this.activity, view);
                return;
            default:
                InvitationSignInActivity.onCloseErrorClick(this.activity, view);
                return;
        }
    }
}
