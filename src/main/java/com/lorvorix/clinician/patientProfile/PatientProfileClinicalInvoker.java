package com.lorvorix.clinician.patientProfile;

import kotlin.jvm.functions.Function1;

import com.lorvorix.utils.Event;

import java.util.List;

/**
 * One class serves three callbacks, and kind picks the fragment handler. Kinds 0 and 1 cast obj to
 * Event. Every other kind goes to storeOptions and casts obj to List.
 */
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
                return PatientProfileClinicalFragment.handleClinicalInfo(this.fragment, (Event) obj);
            case 1:
                return PatientProfileClinicalFragment.handleEditClinicalInfo(this.fragment, (Event) obj);
            default:
                return PatientProfileClinicalFragment.storeOptions(this.fragment, (List) obj);
        }
    }
}
