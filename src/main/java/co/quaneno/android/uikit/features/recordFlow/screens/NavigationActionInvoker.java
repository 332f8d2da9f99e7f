package co.quaneno.android.uikit.features.recordFlow.screens;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

import co.quaneno.android.uikit.features.recordFlow.screens.recording.MotionRecorderViewModel;

public final class NavigationActionInvoker implements Function0 {
    // Selects which action invoke() runs.
    public final int variant;

    /**
     * Must be a NavHostController for variants 0 and 1 and a MotionRecorderViewModel otherwise, or the cast in
     * invoke fails.
     */
    public final Object target;

    public NavigationActionInvoker(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 both go back, each through a different screen's handler.
        switch (this.variant) {
            case 0:
                return MainFlowScreenKt$MainFlowScreen$3$1$1$12.navigateBack((NavHostController) this.target);
            case 1:
                return MainFlowScreenKt$MainFlowScreen$3$1$1$13.navigateBack((NavHostController) this.target);
            default:
                return MainFlowScreenKt$MainFlowScreen$3$1$1$14.hideToolbar((MotionRecorderViewModel) this.target);
        }
    }
}
