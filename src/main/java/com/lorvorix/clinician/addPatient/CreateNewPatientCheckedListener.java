/*
 * Routes checked-state changes from compound buttons to one of three handlers, so one listener
 * class covers both fragment and chip targets.
 */
package com.lorvorix.clinician.addPatient;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

// Checked-change listener; the selector picks the target type and handler.
public final class CreateNewPatientCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int selector;
    /**
     * Held as Object because the default branch casts it to Chip while cases 0 and 1 cast it to
     * CreateNewPatientFragment.
     */
    public final Object target;

    public CreateNewPatientCheckedListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Selector 0 runs subscribeDiagnosisSelection$lambda$10, 1 runs the surgery toggler
        // handler, and any other value, such as 2, passes to Chip.a.
        switch (this.selector) {
            case 0:
                CreateNewPatientFragment.subscribeDiagnosisSelection$lambda$10((CreateNewPatientFragment) this.target, compoundButton, isChecked);
                return;
            case 1:
                CreateNewPatientFragment.subscribeSurgeryToggler$lambda$3$lambda$2((CreateNewPatientFragment) this.target, compoundButton, isChecked);
                return;
            default:
                Chip.a((Chip) this.target, compoundButton, isChecked);
                return;
        }
    }
}
