/*
 * A Kotlin callback for the add-fall fragment. Kind 0 passes a picked date string and any other
 * kind passes a result Event, each to a static fragment handler whose return value is handed back.
 */
package com.lorvorix.clinician.patientProfile.addData;

import kotlin.jvm.functions.Function1;

import com.lorvorix.utils.Event;

public final class AddFallInvoker implements Function1 {
    public final int kind;
    public final AddFallFragment fragment;

    public AddFallInvoker(AddFallFragment addFallFragment, int kind) {
        this.kind = kind;
        this.fragment = addFallFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AddFallFragment.onDateSelected(this.fragment, (String) obj);
            default:
                return AddFallFragment.onAddFallResult(this.fragment, (Event) obj);
        }
    }
}
