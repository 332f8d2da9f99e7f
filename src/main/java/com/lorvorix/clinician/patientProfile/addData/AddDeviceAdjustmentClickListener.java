/*
 * A click listener that forwards a tap on the add-device-adjustment dialog to one of six static
 * handlers, chosen by the number set at construction. The handlers cover the date and time fields
 * and their icons, the new-device control, and submit.
 */
package com.lorvorix.clinician.patientProfile.addData;

import android.view.View;

public final class AddDeviceAdjustmentClickListener implements View.OnClickListener {
    public final int kind;
    public final AddDeviceAdjustmentDialogFragment fragment;

    public AddDeviceAdjustmentClickListener(AddDeviceAdjustmentDialogFragment addDeviceAdjustmentDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = addDeviceAdjustmentDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AddDeviceAdjustmentDialogFragment.onTimeIconClicked(this.fragment, view);
                return;
            case 1:
                AddDeviceAdjustmentDialogFragment.onSubmitClicked(this.fragment, view);
                return;
            case 2:
                AddDeviceAdjustmentDialogFragment.onNewDeviceClicked(this.fragment, view);
                return;
            case 3:
                AddDeviceAdjustmentDialogFragment.onDateFieldClicked(this.fragment, view);
                return;
            case 4:
                AddDeviceAdjustmentDialogFragment.onDateIconClicked(this.fragment, view);
                return;
            // Kind 5 and any value outside 0 to 4 open the time-field handler. The time icon
            // therefore uses kind 0 and the time field uses a different kind.
            default:
                AddDeviceAdjustmentDialogFragment.onTimeFieldClicked(this.fragment, view);
                return;
        }
    }
}
