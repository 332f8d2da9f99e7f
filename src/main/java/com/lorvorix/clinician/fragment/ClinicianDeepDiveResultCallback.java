/*
 * Passes a ResponseResource to the deep dive activity's fall risk handler when type is 0, and to
 * its walk data handler otherwise, returning whatever that handler returns.
 */
package com.lorvorix.clinician.fragment;

import kotlin.jvm.functions.Function1;

import com.lorvorix.retrofit.ResponseResource;

public final class ClinicianDeepDiveResultCallback implements Function1 {
    // selects the handler this callback forwards to
    public final int type;

    public final ClinicianDeepDiveActivity activity;

    public ClinicianDeepDiveResultCallback(ClinicianDeepDiveActivity clinicianDeepDiveActivity, int i) {
        this.type = i;
        this.activity = clinicianDeepDiveActivity;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.type) {
            case 0:
                return ClinicianDeepDiveActivity.onFallRiskDataResponse(this.activity, (ResponseResource) it);
            default:
                return ClinicianDeepDiveActivity.onWalkDataResponse(this.activity, (ResponseResource) it);
        }
    }
}
