/*
 * Wraps one of six no-argument navigation steps of the recording flow. Each step takes the
 * navigation controller, view model and screen list captured at construction. The integer variant
 * decides which step runs when invoke is called, and that step's own return value is passed back
 * to the caller.
 */
package co.quaneno.android.uikit.features.recordFlow.screens;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

import co.quaneno.android.uikit.features.recordFlow.screens.recording.MotionRecorderViewModel;

import java.util.List;

public final class FlowStepInvoker implements Function0 {
    // Selects which flow step invoke() runs.
    public final int variant;

    public final NavHostController navController;

    public final MotionRecorderViewModel viewModel;

    public final List screens;

    /**
     * The parameter order (view model, controller, screens, variant) differs from the order the
     * steps receive them (controller, view model, screens). The fields bridge the two, so callers
     * must follow this constructor's order and not the steps' order.
     */
    public FlowStepInvoker(MotionRecorderViewModel viewModel, NavHostController navController, List screens, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.viewModel = viewModel;
        this.screens = screens;
    }

    @Override
    public final Object invoke() {
        // Variants 0 through 4 each map to one step. Any other value, including negatives, runs
        // the minimum steps notice handler in the default branch.
        switch (this.variant) {
            case 0: {
                NavHostController navController = this.navController;
                MotionRecorderViewModel viewModel = this.viewModel;
                List screens = this.screens;
                return MainFlowScreenKt$MainFlowScreen$3$1$1$11.navigateAfterSoundInstructions(navController, viewModel, screens);
            }
            case 1: {
                NavHostController navController = this.navController;
                MotionRecorderViewModel viewModel = this.viewModel;
                List screens = this.screens;
                return MainFlowScreenKt$MainFlowScreen$3$1$1$12.navigateToCustomTagsScreen(navController, viewModel, screens);
            }
            case 2: {
                MotionRecorderViewModel viewModel = this.viewModel;
                List screens = this.screens;
                // The controller is read straight from its field rather than a local, but the
                // argument order of controller, view model, screens is the same as in the other
                // branches.
                return MainFlowScreenKt$MainFlowScreen$3$1$1$12.navigateToCustomTagsFlow(this.navController, viewModel, screens);
            }
            case 3: {
                NavHostController navController = this.navController;
                MotionRecorderViewModel viewModel = this.viewModel;
                List screens = this.screens;
                return MainFlowScreenKt$MainFlowScreen$3$1$1$13.navigateToWalkRecord(navController, viewModel, screens);
            }
            case 4: {
                NavHostController navController = this.navController;
                MotionRecorderViewModel viewModel = this.viewModel;
                List screens = this.screens;
                return MainFlowScreenKt$MainFlowScreen$3$1$1$8.onStraightLineNoticeNext(navController, viewModel, screens);
            }
            default: {
                NavHostController navController = this.navController;
                MotionRecorderViewModel viewModel = this.viewModel;
                List screens = this.screens;
                return MainFlowScreenKt$MainFlowScreen$3$1$1$9.onMinStepsNoticeNext(navController, viewModel, screens);
            }
        }
    }
}
