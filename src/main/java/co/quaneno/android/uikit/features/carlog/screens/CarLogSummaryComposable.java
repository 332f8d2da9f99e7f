/*
 * Captures a Modifier and one int and passes them, with the Composer and the unboxed int from
 * invoke, to one of three composables picked by kind.
 */
package co.quaneno.android.uikit.features.carlog.screens;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.quaneno.android.uikit.features.summary.components.SummaryShimmerKt;
import co.quaneno.android.uikit.features.summary.screens.CollapsibleSummaryScreenKt;

// Shared recomposition lambda for modifier-only composables without defaults mask; kind selects the target.
public final class CarLogSummaryComposable implements Function2 {

    /**
     * Values 0 and 1 pick the two shimmer circle functions; any other value goes to
     * collapsibleSummaryPreview.
     */
    public final int kind;
    public final Modifier modifier;
    /**
     * The only captured int, passed right after the modifier.
     */
    public final int flags;

    public CarLogSummaryComposable(Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // A null second invoke argument throws on intValue() before the target is called.
        switch (kind) {
            case 0: return CareLogShimmerKt.callShimmerCircle(this.modifier, this.flags, (Composer) a, ((Integer) b).intValue());
            case 1: return SummaryShimmerKt.invokeShimmerCircle(this.modifier, this.flags, (Composer) a, ((Integer) b).intValue());
            default: return CollapsibleSummaryScreenKt.collapsibleSummaryPreview(this.modifier, this.flags, (Composer) a, ((Integer) b).intValue());
        }
    }
}
