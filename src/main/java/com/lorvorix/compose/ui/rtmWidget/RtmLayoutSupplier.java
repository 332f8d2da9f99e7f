/*
 * Exposes four initializers of RtmLayoutCalculator as a no-argument function: invoke calls the
 * static initializer picked by actionId with the stored calculator and returns its result.
 */
package com.lorvorix.compose.ui.rtmWidget;

import kotlin.jvm.functions.Function0;

public final class RtmLayoutSupplier implements Function0 {
    public final int actionId;
    public final RtmLayoutCalculator calculator;

    public RtmLayoutSupplier(RtmLayoutCalculator rtmLayoutCalculator, int actionId) {
        this.actionId = actionId;
        this.calculator = rtmLayoutCalculator;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                return RtmLayoutCalculator.unitPaddingInitializer(this.calculator);
            case 1:
                return RtmLayoutCalculator.adjustedTimeUnitWidthInitializer(this.calculator);
            case 2:
                return RtmLayoutCalculator.inProgressUnitWidthInitializer(this.calculator);
            // Ids of 3 and above, and negative ids, all reach the spacing width initializer.
            default:
                return RtmLayoutCalculator.spacingWidthInitializer(this.calculator);
        }
    }
}
