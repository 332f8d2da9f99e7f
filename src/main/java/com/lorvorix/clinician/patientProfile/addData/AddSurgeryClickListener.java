/*
 * A click listener for the add-surgery sheet that sends the tapped view to a static fragment
 * handler. Kind 0 goes to the date picker, 1 to the date icon, and any other value to the submit
 * handler.
 */
package com.lorvorix.clinician.patientProfile.addData;

import android.view.View;

public final class AddSurgeryClickListener implements View.OnClickListener {
    public final int kind;
    public final AddSurgeryFragment fragment;

    public AddSurgeryClickListener(AddSurgeryFragment addSurgeryFragment, int kind) {
        this.kind = kind;
        this.fragment = addSurgeryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AddSurgeryFragment.openDatePicker(this.fragment, view);
                return;
            case 1:
                AddSurgeryFragment.onDateIconClick(this.fragment, view);
                return;
            default:
                AddSurgeryFragment.onSubmitClick(this.fragment, view);
                return;
        }
    }
}
