/*
 * Gives AddDeviceAdjusmentFragment one View.OnClickListener class for seven different click
 * actions. Each instance holds the fragment and a selector fixed in the constructor, and onClick
 * passes the clicked view straight to the static handler that the selector names.
 */
package com.lorvorix.recorderFlow;

import android.view.View;

// Forwards a click to the handler picked by selector.
public final class AddDeviceClickDispatcher implements View.OnClickListener {
    public final int selector;
    public final AddDeviceAdjusmentFragment target;

    public AddDeviceClickDispatcher(AddDeviceAdjusmentFragment addDeviceAdjusmentFragment, int selector) {
        this.selector = selector;
        this.target = addDeviceAdjusmentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Selectors 0 through 5 map to fixed handlers, and every other value runs
        // onDateIconClicked, so a listener built with 6 behaves the same as one built with 99. The
        // breaks stop each case from falling through into the next handler.
        switch (this.selector) {
            case 0:
                AddDeviceAdjusmentFragment.openTimePicker(this.target, it);
                break;
            case 1:
                AddDeviceAdjusmentFragment.onTimeIconClicked(this.target, it);
                break;
            case 2:
                AddDeviceAdjusmentFragment.onSubmitClicked(this.target, it);
                break;
            case 3:
                AddDeviceAdjusmentFragment.openNewDeviceDialog(this.target, it);
                break;
            case 4:
                AddDeviceAdjusmentFragment.onFinishClicked(this.target, it);
                break;
            case 5:
                AddDeviceAdjusmentFragment.openDatePicker(this.target, it);
                break;
            default:
                AddDeviceAdjusmentFragment.onDateIconClicked(this.target, it);
                break;
        }
    }
}
