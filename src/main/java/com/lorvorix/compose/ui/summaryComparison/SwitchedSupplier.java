/*
 * Wraps a no-argument callback so that invoking it runs one of three compare-click helpers on
 * source, chosen by selector, and returns that helper's result.
 */
package com.lorvorix.compose.ui.summaryComparison;

import kotlin.jvm.functions.Function0;

public final class SwitchedSupplier implements Function0 {
    public final int selector;
    public final Function0 source;

    public SwitchedSupplier(Function0 source, int i) {
        this.selector = i;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 and 1 go to the measurement tab helpers; any other value, negatives
        // included, falls to the presets tab helper.
        switch (this.selector) {
            case 0:
                return MeasurementTabKt.invokeCompareClick(this.source);
            case 1:
                return MeasurementTabKt.invokeCompareAction(this.source);
            default:
                return PresetsTabKt.invokePresetCompareClick(this.source);
        }
    }
}
