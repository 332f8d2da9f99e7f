/*
 * A Kotlin callback for the add-surgery fragment. Unlike the fall callback, kind 0 carries the
 * result Event and every other kind carries a picked date String, so swapping the numbers makes
 * the cast throw.
 */
package com.lorvorix.clinician.patientProfile.addData;

import kotlin.jvm.functions.Function1;

import com.lorvorix.utils.Event;

public final class AddSurgeryInvoker implements Function1 {
    public final int kind;
    public final AddSurgeryFragment fragment;

    public AddSurgeryInvoker(AddSurgeryFragment addSurgeryFragment, int kind) {
        this.kind = kind;
        this.fragment = addSurgeryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AddSurgeryFragment.onSurgeryResult(this.fragment, (Event) obj);
            default:
                return AddSurgeryFragment.onDateSelected(this.fragment, (String) obj);
        }
    }
}
