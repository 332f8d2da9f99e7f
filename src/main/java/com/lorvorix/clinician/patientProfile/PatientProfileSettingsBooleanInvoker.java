/*
 * A Kotlin callback that receives a Boolean confirmation and passes it to one of three static
 * handlers on the settings fragment, chosen by kind. The flag captured at construction goes with
 * it, and the callback returns that handler's result.
 */
package com.lorvorix.clinician.patientProfile;

import kotlin.jvm.functions.Function1;

public final class PatientProfileSettingsBooleanInvoker implements Function1 {
    public final int kind;
    public final PatientProfileSettingsFragment fragment;
    /**
     * This value is fixed when the callback is built and passed unchanged on every call, so each
     * handler sees both it and the incoming confirmation.
     */
    public final boolean flag;

    public PatientProfileSettingsBooleanInvoker(PatientProfileSettingsFragment patientProfileSettingsFragment, boolean flag, int kind) {
        this.kind = kind;
        this.fragment = patientProfileSettingsFragment;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PatientProfileSettingsFragment.onExactStepConfirmed(this.fragment, this.flag, (Boolean) obj);
            case 1:
                return PatientProfileSettingsFragment.onPoaConfirmed(this.fragment, this.flag, (Boolean) obj);
            default:
                return PatientProfileSettingsFragment.onSimplifiedConfirmed(this.fragment, this.flag, (Boolean) obj);
        }
    }
}
