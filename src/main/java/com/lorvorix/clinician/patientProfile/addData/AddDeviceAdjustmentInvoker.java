/*
 * A Kotlin callback for the add-device-adjustment dialog that casts its argument to String, List
 * or Event depending on kind. It forwards the value to a static handler on that dialog fragment
 * and returns the handler's result.
 */
package com.lorvorix.clinician.patientProfile.addData;

import kotlin.jvm.functions.Function1;

import com.lorvorix.utils.Event;

import java.util.List;

public final class AddDeviceAdjustmentInvoker implements Function1 {
    public final int kind;
    public final AddDeviceAdjustmentDialogFragment fragment;

    public AddDeviceAdjustmentInvoker(AddDeviceAdjustmentDialogFragment addDeviceAdjustmentDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = addDeviceAdjustmentDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 2 carry strings (picked date, picked time, new device name), kind 3 carries a
        // list of devices, and any other kind carries a result event.
        switch (this.kind) {
            case 0:
                return AddDeviceAdjustmentDialogFragment.onDateSelected(this.fragment, (String) obj);
            case 1:
                return AddDeviceAdjustmentDialogFragment.onTimeSelected(this.fragment, (String) obj);
            case 2:
                return AddDeviceAdjustmentDialogFragment.onDeviceNameAdded(this.fragment, (String) obj);
            case 3:
                return AddDeviceAdjustmentDialogFragment.onDevicesLoaded(this.fragment, (List) obj);
            default:
                return AddDeviceAdjustmentDialogFragment.onAdjustmentResult(this.fragment, (Event) obj);
        }
    }
}
