/*
 * Sends a button click on a number picker dialog to its primary handler when type is 0, and to its
 * secondary handler for every other type.
 */
package com.lorvorix.clinician.addPatient;

import android.view.View;

public final class NumberPickerDialogClickListener implements View.OnClickListener {
    // selects the handler this listener forwards to
    public final int type;

    /**
     * The dialog both handlers act on, held for as long as the listener lives.
     */
    public final NumberPickerDialog dialog;

    public NumberPickerDialogClickListener(NumberPickerDialog numberPickerDialog, int i) {
        this.type = i;
        this.dialog = numberPickerDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NumberPickerDialog.onPrimaryButtonClick(this.dialog, view);
                return;
            default:
                NumberPickerDialog.onSecondaryButtonClick(this.dialog, view);
                return;
        }
    }
}
