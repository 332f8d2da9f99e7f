/*
 * Forwards a NumberPicker value change, with its old and new values, to a handler picked by type.
 * Types 0 to 3 map to the first through fourth pickers of a NumberPickerDialog, and any other type
 * maps to the pain scale fragment. The fragment is stored as a plain Fragment and cast in each
 * case, so it must match the type given.
 */
package com.lorvorix.clinician.addPatient;

import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import com.lorvorix.questionnaires.painQuestinnaire.PainPickerFragment;

public final class NumberPickerValueChangeListener implements android.widget.NumberPicker.OnValueChangeListener {
    // selects the handler this listener forwards to
    public final int type;

    public final Fragment fragment;

    public NumberPickerValueChangeListener(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        switch (this.type) {
            case 0:
                NumberPickerDialog.onFirstPickerChanged((NumberPickerDialog) this.fragment, numberPicker, oldVal, newVal);
                return;
            case 1:
                NumberPickerDialog.onSecondPickerChanged((NumberPickerDialog) this.fragment, numberPicker, oldVal, newVal);
                return;
            case 2:
                NumberPickerDialog.onThirdPickerChanged((NumberPickerDialog) this.fragment, numberPicker, oldVal, newVal);
                return;
            case 3:
                NumberPickerDialog.onFourthPickerChanged((NumberPickerDialog) this.fragment, numberPicker, oldVal, newVal);
                return;
            // Reached for type 4 and above, and for negative types.
            default:
                PainPickerFragment.onScaleChanged((PainPickerFragment) this.fragment, numberPicker, oldVal, newVal);
                return;
        }
    }
}
