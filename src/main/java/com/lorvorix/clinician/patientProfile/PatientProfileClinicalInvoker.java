/*
 * A Kotlin one-argument callback that forwards its value to the clinical fragment and always
 * returns Unit. Kinds 0 and 1 cast the value to Event; any other kind casts it to List.
 */
package com.lorvorix.clinician.patientProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.lorvorix.utils.Event;

import java.util.List;

public final class PatientProfileClinicalInvoker implements Function1 {
    public final int kind;
    public final PatientProfileClinicalFragment fragment;

    public PatientProfileClinicalInvoker(PatientProfileClinicalFragment patientProfileClinicalFragment, int kind) {
        this.kind = kind;
        this.fragment = patientProfileClinicalFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.fragment.handleClinicalInfo((Event) obj);
                return Unit.INSTANCE;
            case 1:
                this.fragment.handleEditClinicalInfo((Event) obj);
                return Unit.INSTANCE;
            // Every other kind treats the value as a list of options, so a value of another type
            // makes this cast throw ClassCastException.
            default:
                this.fragment.storeOptions((List) obj);
                return Unit.INSTANCE;
        }
    }
}
