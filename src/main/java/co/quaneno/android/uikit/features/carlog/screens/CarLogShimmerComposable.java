/*
 * Captures a Modifier and two ints and, on invoke(composer, int), passes them with the invoke
 * arguments to one of fourteen composables picked by kind, returning its result. Every target
 * takes the same five arguments in the same order, so kind alone decides which function runs.
 */
package co.quaneno.android.uikit.features.carlog.screens;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.quaneno.android.uikit.features.permissions.PermissionSettingsIndicationKt;
import co.quaneno.android.uikit.features.summary.components.SummaryShimmerKt;
import co.quaneno.android.uikit.features.summary.components.WalkScoreCircleKt;
import co.quaneno.android.uikit.features.summary.components.WalkScoreToolBarKt;
import co.quaneno.android.uikit.features.summary.screens.CollapsibleSummaryScreenKt;

import com.lorvorix.main.today.ShimmerKt;

// Shared recomposition lambda for modifier-only composables; kind selects the target.
public final class CarLogShimmerComposable implements Function2 {

    /**
     * Values 0 to 12 select their own target; 13 and any other value, negative included, fall to
     * ShimmerKt.shimmerBox.
     */
    public final int kind;
    /**
     * Typed as Modifier, so unlike the Object slots of the multi-value lambdas it needs no cast in
     * invoke.
     */
    public final Modifier modifier;
    /**
     * Both ints reach every target unchanged, flags before changed.
     */
    public final int flags;
    public final int changed;

    public CarLogShimmerComposable(Modifier modifier, int flags, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // The second invoke argument is unboxed with intValue(), so it must be a non-null Integer.
        switch (kind) {
            // Shimmer box functions live in three classes (kinds 0, 3 and the default), as do
            // uneven row functions (kinds 1, 4 and 12), so pick the kind by owning class as well
            // as by function.
            case 0: return CareLogShimmerKt.callShimmerBox(this.modifier, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
            case 1: return CareLogShimmerKt.callUnEvenShimmerRow(this.modifier, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
            case 2: return PermissionSettingsIndicationKt.permissionSettingsIndication(this.modifier, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
            case 3: return SummaryShimmerKt.invokeShimmerBox(this.modifier, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
            case 4: return SummaryShimmerKt.invokeUnEvenShimmerRow(this.modifier, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
            case 5: return WalkScoreCircleKt.previewContent(this.modifier, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
            case 6: return WalkScoreToolBarKt.elevatedDividerAction(this.modifier, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
            // Kinds 7 to 11 each call a different member of CollapsibleSummaryScreenKt.
            case 7: return CollapsibleSummaryScreenKt.collapsibleSummaryHeader(this.modifier, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
            case 8: return CollapsibleSummaryScreenKt.collapsibleSummaryCard(this.modifier, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
            case 9: return CollapsibleSummaryScreenKt.collapsibleSummarySection(this.modifier, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
            case 10: return CollapsibleSummaryScreenKt.collapsibleSummaryRow(this.modifier, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
            case 11: return CollapsibleSummaryScreenKt.collapsibleSummaryFooter(this.modifier, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
            case 12: return ShimmerKt.unEvenShimmerRow(this.modifier, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
            default: return ShimmerKt.shimmerBox(this.modifier, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
        }
    }
}
