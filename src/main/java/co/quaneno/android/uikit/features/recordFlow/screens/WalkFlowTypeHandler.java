package co.quaneno.android.uikit.features.recordFlow.screens;

import functions.OneArgFunction;

import androidx.navigation.V0_2;

import co.quaneno.android.uikit.features.recordFlow.screens.recording.MotionRecorderViewModel;
import co.quaneno.android.uikit.navigation.WalkFlowScreensType;

public final class WalkFlowTypeHandler implements OneArgFunction {

    // Selects which navigation handler invoke() runs.
    public final int variant;

    public final V0_2 navController;

    public final MotionRecorderViewModel viewModel;

    /**
     * Variant is not checked, so every value other than 0 behaves like navigation after a
     * measurement.
     */
    public WalkFlowTypeHandler(V0_2 navController, MotionRecorderViewModel viewModel, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches cast the argument to WalkFlowScreensType. Variant 0 navigates after an
        // analyser error; other values navigate after a measurement.
        switch (this.variant) {
            case 0: {
                V0_2 navController = this.navController;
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
