/*
 * A Kotlin callback that casts its argument to Event and hands it to one of three static result
 * handlers on the settings fragment, for configuration, workspace name or clinician, and returns
 * that handler's value.
 */
package com.lorvorix.clinician.patientProfile;

import kotlin.jvm.functions.Function1;

import com.lorvorix.utils.Event;

public final class PatientProfileSettingsEventInvoker implements Function1 {
    public final int kind;
    public final PatientProfileSettingsFragment fragment;

    public PatientProfileSettingsEventInvoker(PatientProfileSettingsFragment patientProfileSettingsFragment, int kind) {
        this.kind = kind;
        this.fragment = patientProfileSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PatientProfileSettingsFragment.onConfigurationResult(this.fragment, (Event) obj);
            case 1:
                return PatientProfileSettingsFragment.onWorkspaceNameResult(this.fragment, (Event) obj);
            // All kinds other than 0 and 1 go to the clinician result handler.
            default:
                return PatientProfileSettingsFragment.onClinicianResult(this.fragment, (Event) obj);
        }
    }
}
