/*
 * A Kotlin one-argument callback that passes its value to a static handler on the episode-of-care
 * fragment and returns whatever that handler returns. Kind 0 casts the value to String; any other
 * kind casts it to Event.
 */
package com.lorvorix.clinician.patientProfile;

import kotlin.jvm.functions.Function1;

import com.lorvorix.utils.Event;

public final class PatientProfileEpisodeInvoker implements Function1 {
    public final int kind;
    public final PatientProfileEpisodeOfCarelFragment fragment;

    public PatientProfileEpisodeInvoker(PatientProfileEpisodeOfCarelFragment patientProfileEpisodeOfCarelFragment, int kind) {
        this.kind = kind;
        this.fragment = patientProfileEpisodeOfCarelFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PatientProfileEpisodeOfCarelFragment.setDateOfDischarge(this.fragment, (String) obj);
            case 1:
                return PatientProfileEpisodeOfCarelFragment.onDischargeChanged(this.fragment, (Event) obj);
            // Every kind other than 0 and 1 comes here, so the argument must be an Event or the
            // cast throws.
            default:
                return PatientProfileEpisodeOfCarelFragment.onAdministrationInfoChanged(this.fragment, (Event) obj);
        }
    }
}
