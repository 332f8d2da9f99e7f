/*
 * Captures three ints and passes them, with the Composer and the unboxed int from invoke, to one
 * of two shimmer insight composables chosen by kind.
 */
package co.quaneno.android.uikit.features.carlog.screens;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import co.quaneno.android.uikit.features.summary.components.SummaryShimmerKt;

// Shared recomposition lambda with three captured ints; kind selects the target.
public final class CarLogShimmerSummaryComposable implements Function2 {

    /**
     * Only 0 selects CareLogShimmerKt; every other value goes to SummaryShimmerKt.
     */
    public final int kind;
    public final int first;
    public final int second;
    public final int third;

    /**
     * Stores a, b and c in first, second and third, and they reach the target in that same order.
     */
    public CarLogShimmerSummaryComposable(int a, int b, int c, int kind) {
        this.kind = kind;
        this.first = a;
        this.second = b;
        this.third = c;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: return CareLogShimmerKt.callShimmerInsight(this.first, this.second, this.third, (Composer) a, ((Integer) b).intValue());
            default: return SummaryShimmerKt.invokeShimmerInsight(this.first, this.second, this.third, (Composer) a, ((Integer) b).intValue());
        }
    }
}
