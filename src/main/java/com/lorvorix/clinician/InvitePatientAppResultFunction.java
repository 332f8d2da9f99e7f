/*
 * Adapts three InvitePatientAppActivity result handlers to a Kotlin Function1, so they can be
 * passed wherever a one-argument callback is expected. The handler is chosen by kind.
 */
package com.lorvorix.clinician;

import com.lorvorix.retrofit.ResponseResource;
import kotlin.jvm.functions.Function1;

public final class InvitePatientAppResultFunction implements Function1 {
    public final int kind;
    public final InvitePatientAppActivity activity;

    public InvitePatientAppResultFunction(InvitePatientAppActivity invitePatientAppActivity, int kind) {
        this.kind = kind;
        this.activity = invitePatientAppActivity;
    }

    @Override
    public final Object invoke(Object result) {
        // Kinds 0 and 1 cast the argument to ResponseResource, and any other kind casts it to
        // Boolean. The supplied value must match the type for its kind or invoke throws
        // ClassCastException. The handler's return value is handed back unchanged.
        switch (this.kind) {
            case 0:
                return InvitePatientAppActivity.onInvitationResult(this.activity, (ResponseResource) result);
            case 1:
                return InvitePatientAppActivity.onSendInviteResult(this.activity, (ResponseResource) result);
            default:
                return InvitePatientAppActivity.onMoveToPatientProfile(this.activity, (Boolean) result);
        }
    }
}
