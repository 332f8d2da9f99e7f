/*
 * Routes one Kotlin single-argument callback to one of five static handlers on
 * AddDeviceAdjusmentFragment, so a single class can serve several callback sites. The constructor
 * fixes the target fragment and the selector. invoke casts its argument to the type the chosen
 * handler expects, forwards it and returns that handler's result.
 */
package com.lorvorix.recorderFlow;

import com.lorvorix.utils.Event;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Forwards a callback value to the handler picked by selector.
public final class AddDeviceCallbackDispatcher implements Function1 {
    public final int selector;
    public final AddDeviceAdjusmentFragment target;

    public AddDeviceCallbackDispatcher(AddDeviceAdjusmentFragment addDeviceAdjusmentFragment, int selector) {
        this.selector = selector;
        this.target = addDeviceAdjusmentFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selectors 0 to 3 pick fixed handlers, and any other value, including a negative one,
        // falls to the Event handler. An argument of the wrong type for the chosen case throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                return AddDeviceAdjusmentFragment.onDateSelected(this.target, (String) obj);
            case 1:
                return AddDeviceAdjusmentFragment.onDeviceNameAdded(this.target, (String) obj);
            case 2:
                return AddDeviceAdjusmentFragment.onTimeSelected(this.target, (String) obj);
            case 3:
                return AddDeviceAdjusmentFragment.handleDeviceList(this.target, (List) obj);
            default:
                return AddDeviceAdjusmentFragment.onDeviceAdjustmentResult(this.target, (Event) obj);
        }
    }
}
