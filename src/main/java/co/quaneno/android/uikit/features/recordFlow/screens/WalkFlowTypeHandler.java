/*
 * Reacts to a walk flow screens type by navigating through the captured controller and view model.
 * It does this after an analyser error for variant 0, or after a measurement for any other value.
 */
package co.quaneno.android.uikit.features.recordFlow.screens;

import kotlin.jvm.functions.Function1;

import androidx.navigation.NavHostController;

import co.quaneno.android.uikit.features.recordFlow.screens.recording.MotionRecorderViewModel;
import co.quaneno.android.uikit.navigation.WalkFlowScreensType;

public final class WalkFlowTypeHandler implements Function1 {

    // Selects which navigation handler invoke() runs.
    public final int variant;

    public final NavHostController navController;

    public final MotionRecorderViewModel viewModel;

    /**
     * The constructor order is controller, view model, variant, matching the order in which both
     * handlers receive the first two.
     */
    public WalkFlowTypeHandler(NavHostController navController, MotionRecorderViewModel viewModel, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches cast the argument to WalkFlowScreensType, so an argument of any other type
        // throws ClassCastException whatever the variant. Only the target handler differs between
        // the branches.
        switch (this.variant) {
            case 0: {
                NavHostController navController = this.navController;
                MotionRecorderViewModel viewModel = this.viewModel;
                return MainFlowScreenKt$MainFlowScreen$3$1$1$14.navigateOnAnalyseError(navController, viewModel, (WalkFlowScreensType) obj);
            }
            default: {
                MotionRecorderViewModel viewModel = this.viewModel;
                return MainFlowScreenKt$MainFlowScreen$3$1$1$14.navigateOnMeasurement(this.navController, viewModel, (WalkFlowScreensType) obj);
            }
        }
    }
}
