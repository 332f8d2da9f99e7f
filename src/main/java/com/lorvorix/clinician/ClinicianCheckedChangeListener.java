/*
 * Routes a compound button's checked-state change to one of several static toggle handlers, chosen
 * by the integer kind fixed at construction. One listener class can therefore serve toggles on
 * different screens. The button and its new checked state are passed on unchanged.
 */
package com.lorvorix.clinician;

import android.widget.CompoundButton;

import com.lorvorix.courses.session.SessionActivity;
import com.lorvorix.simplifiedApp.DayOverviewDialogFragment;

public final class ClinicianCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public ClinicianCheckedChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Kinds 0 and 1 go to ClinicianMainActivity handlers and kind 2 goes to SessionActivity.
        // Every other value, including negatives, reaches the DayOverviewDialogFragment handler,
        // so an unexpected kind lands there without any error.
        switch (this.kind) {
            case 0:
                ClinicianMainActivity.onCmPerSecondToggled(compoundButton, isChecked);
                return;
            case 1:
                ClinicianMainActivity.onMetricSystemToggled(compoundButton, isChecked);
                return;
            case 2:
                SessionActivity.onAutoManualToggled(compoundButton, isChecked);
                return;
            default:
                DayOverviewDialogFragment.onToggleChanged(compoundButton, isChecked);
                return;
        }
    }
}
