/*
 * Dispatches clicks on the main invitation screen to one of four static handlers on the stored
 * activity, picked by classId. 0 goes to the permission-check handler, 1 to manual login and 2 to
 * back. 3, or any larger or negative value, goes to phone registration. The clicked view is passed
 * through unchanged.
 */
package com.lorvorix.account;

import android.view.View;

public final class MainInvitationClickListener implements View.OnClickListener {
    public final int classId;
    public final MainInvitationActivity activity;

    public MainInvitationClickListener(MainInvitationActivity mainInvitationActivity, int classId) {
        this.classId = classId;
        this.activity = mainInvitationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                MainInvitationActivity.onCheckPermissionsClick(this.activity, view);
                return;
            case 1:
                MainInvitationActivity.onManualLoginClick(this.activity, view);
                return;
            case 2:
                MainInvitationActivity.onBackButtonClick(this.activity, view);
                return;
            default:
                MainInvitationActivity.onPhoneRegistrationClick(this.activity, view);
                return;
        }
    }
}
