/*
 * Holds a fraction, a color and a changed flag; invoke casts its arguments to Composer and Integer
 * and passes them, after the stored values, to a static in-progress content helper, returning its
 * result.
 */
package com.lorvorix.compose.ui.rtmWidget;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class RtmMonitoringSingleUnitWidgetComposable implements Function2 {
    public final float fraction;
    public final long color;
    public final int changed;

    /**
     * Parameters arrive as changed, color, fraction, the reverse of the order later passed to the
     * helper.
     */
    public RtmMonitoringSingleUnitWidgetComposable(int changed, long color, float fraction) {
        this.fraction = fraction;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        return RtmMonitoringSingleUnitWidgetKt.rtmInProgressContentBlock(this.fraction, this.color, this.changed, composer, intValue);
    }
}
