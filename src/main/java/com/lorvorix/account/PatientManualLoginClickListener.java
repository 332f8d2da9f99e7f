/*
 * Routes clicks on the manual patient login screen to submit (classId 0), back (1) or error-close
 * (any other value). Each is a static handler that receives the stored login screen and the
 * clicked view. classId and target are both fixed at construction.
 */
package com.lorvorix.account;

import android.view.View;

public final class PatientManualLoginClickListener implements View.OnClickListener {
    public final int classId;
    public final PatientManualLogin login;

    public PatientManualLoginClickListener(PatientManualLogin patientManualLogin, int classId) {
        this.classId = classId;
        this.login = patientManualLogin;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                PatientManualLogin.onSubmitClick(this.login, view);
                return;
            case 1:
                PatientManualLogin.onBackClick(this.login, view);
                return;
            default:
                PatientManualLogin.onCloseErrorClick(this.login, view);
                return;
        }
    }
}
