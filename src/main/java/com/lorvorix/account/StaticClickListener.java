/*
 * Click listener with no target: classId alone selects one of five static handlers, each of which
 * receives only the clicked view. 0 and 1 reach the invitation sign-in screen, 2 the main
 * invitation screen and 3 the navigator. Any other value reaches the manual login screen.
 */
package com.lorvorix.account;

import android.view.View;

public final class StaticClickListener implements View.OnClickListener {
    public final int classId;

    public StaticClickListener(int classId) {
        this.classId = classId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                InvitationSignInActivity.onLogOutButtonClick(view);
                return;
            case 1:
                InvitationSignInActivity.onContactClick(view);
                return;
            case 2:
                MainInvitationActivity.onContactSupportClick(view);
                return;
            case 3:
                NavigatorActivity.onContactSupportClick(view);
                return;
            default:
                PatientManualLogin.onContactClick(view);
                return;
        }
    }
}
