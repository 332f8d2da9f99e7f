/*
 * LiveData observer that forwards each emitted value to one of four screens, chosen by classId,
 * after casting both the target and the value. Cases 0 and 2 expect Boolean values, and cases 1
 * and 3 expect Event wrappers. A null value passes the cast and reaches the handler as null; a
 * value of the wrong type throws ClassCastException.
 */
package com.lorvorix.account;

import androidx.lifecycle.Observer;

import com.lorvorix.utils.Event;

public final class LiveDataObserver implements Observer {
    public final int classId;
    public final Object target;

    public LiveDataObserver(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.classId) {
            case 0:
                ClinicCodeActivity.onJoinResult((ClinicCodeActivity) this.target, (Boolean) value);
                return;
            case 1:
                InvitationSignInActivity.onRegistrationResult((InvitationSignInActivity) this.target, (Event) value);
                return;
            case 2:
                MainInvitationActivity.onInvitationCodeUpdated((MainInvitationActivity) this.target, (Boolean) value);
                return;
            default:
                PatientManualLogin.onRegistrationEvent((PatientManualLogin) this.target, (Event) value);
                return;
        }
    }
}
