/*
 * Kotlin Function1 that forwards one observed value to a handler on the active patients fragment
 * chosen by type, and returns that handler's result. Types 0 and 1 expect a ResponseResource for
 * the patient list and for the add-patient state. Any other type expects an Event.
 */
package com.lorvorix.clinician.fragment;

import kotlin.jvm.functions.Function1;

import com.lorvorix.retrofit.ResponseResource;
import com.lorvorix.utils.Event;

public final class ClinicianActivePatientsResultCallback implements Function1 {
    // selects the handler this callback forwards to
    public final int type;

    public final ClinicianActivePatientsFragment fragment;

    public ClinicianActivePatientsResultCallback(ClinicianActivePatientsFragment clinicianActivePatientsFragment, int i) {
        this.type = i;
        this.fragment = clinicianActivePatientsFragment;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.type) {
            case 0:
                return ClinicianActivePatientsFragment.onPatientListResourceChanged(this.fragment, (ResponseResource) it);
            case 1:
                return ClinicianActivePatientsFragment.onAddPatientStateChanged(this.fragment, (ResponseResource) it);
            // A value of the wrong class fails the cast here.
            default:
                return ClinicianActivePatientsFragment.onHomeEventReceived(this.fragment, (Event) it);
        }
    }
}
