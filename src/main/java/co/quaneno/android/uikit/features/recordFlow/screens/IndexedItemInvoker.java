/*
 * Turns a selected list index into a call on one of two selection handlers. The captured view
 * model, navigation controller and screen list are passed along with that index, and the variant
 * fixed at construction picks the handler.
 */
package co.quaneno.android.uikit.features.recordFlow.screens;

import kotlin.jvm.functions.Function1;

import androidx.navigation.NavHostController;

import co.quaneno.android.uikit.features.recordFlow.screens.recording.MotionRecorderViewModel;

import java.util.List;

public final class IndexedItemInvoker implements Function1 {
    // Selects which selection handler invoke() runs.
    public final int variant;

    public final MotionRecorderViewModel viewModel;

    public final NavHostController navController;

    public final List screens;

    public IndexedItemInvoker(MotionRecorderViewModel viewModel, NavHostController navController, List screens, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.navController = navController;
        this.screens = screens;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed before the switch. A null argument or one that is not an Integer
        // therefore throws for either variant before any handler runs.
        int index = ((Integer) obj).intValue();
        // Only 0 selects the placement handler; every other value goes to the walk duration
        // handler.
        switch (this.variant) {
            case 0:
                return MainFlowScreenKt$MainFlowScreen$3$1$1$10.selectPlacementAndNavigate(this.viewModel, this.navController, this.screens, index);
            default:
                return MainFlowScreenKt$MainFlowScreen$3$1$1$7.onWalkDurationSelected(this.viewModel, this.navController, this.screens, index);
        }
    }
}
