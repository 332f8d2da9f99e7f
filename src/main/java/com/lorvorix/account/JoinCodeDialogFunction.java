/*
 * One-argument function that hands a value to the join-code dialog fragment and returns the
 * handler's result. classId 0 expects a ResponseResource from the partnership handler path. Any
 * other classId expects a Boolean join outcome, and an argument of the wrong type throws
 * ClassCastException.
 */
package com.lorvorix.account;

import com.lorvorix.retrofit.ResponseResource;
import kotlin.jvm.functions.Function1;

public final class JoinCodeDialogFunction implements Function1 {
    public final int classId;
    public final ClinicJoinCodeDialogFragment fragment;

    public JoinCodeDialogFunction(ClinicJoinCodeDialogFragment clinicJoinCodeDialogFragment, int classId) {
        this.classId = classId;
        this.fragment = clinicJoinCodeDialogFragment;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        switch (this.classId) {
            case 0:
                return ClinicJoinCodeDialogFragment.handlePartnershipResponse(this.fragment, (ResponseResource) value);
            default:
                return ClinicJoinCodeDialogFragment.handleJoinResult(this.fragment, (Boolean) value);
        }
    }
}
