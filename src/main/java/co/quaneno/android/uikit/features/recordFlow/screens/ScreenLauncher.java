/*
 * Runs one of two flow-level actions that take no argument: showing the exit dialog, or restarting
 * the walk flow from its start. Each constructor fixes the variant and fills the untyped
 * firstArgument and lastArgument with the objects that action needs. The typed view model and
 * navigation controller are used by both actions. The casts in invoke rely on this pairing, which
 * holds because only the constructors set the variant.
 */
package co.quaneno.android.uikit.features.recordFlow.screens;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.navigation.NavHostController;

import co.quaneno.android.uikit.features.recordFlow.screens.recording.MotionRecorderViewModel;
import co.quaneno.android.uikit.navigation.WalkFlowScreensType;

public final class ScreenLauncher implements Function0 {
    // Set by the constructor used: 0 shows the exit dialog, 1 restarts the flow.
    public final int variant;

    /**
     * Holds the Context for variant 0 and the WalkFlowScreensType for variant 1.
     */
    public final Object firstArgument;

    public final MotionRecorderViewModel viewModel;

    public final NavHostController navController;

    /**
     * Holds the exit callback for variant 0 and the MutableIntState index holder for variant 1.
     */
    public final Object lastArgument;

    /**
     * Variant 0: context, view model, controller and exit callback are handed to showExitDialog in
     * this same order.
     */
    public ScreenLauncher(Context context, MotionRecorderViewModel viewModel, NavHostController navController, Function0 onExit) {
        this.variant = 0;
        this.firstArgument = context;
        this.viewModel = viewModel;
        this.navController = navController;
        this.lastArgument = onExit;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 can be set, so the default branch is the restart.
        switch (this.variant) {
            case 0: {
                Context context = (Context) this.firstArgument;
                NavHostController navController = this.navController;
                Function0 onExit = (Function0) this.lastArgument;
                return MainFlowScreenKt$MainFlowScreen$3$1$1$14.showExitDialog(context, this.viewModel, navController, onExit);
            }
            default: {
                NavHostController navController = this.navController;
                WalkFlowScreensType screensType = (WalkFlowScreensType) this.firstArgument;
                MotionRecorderViewModel viewModel = this.viewModel;
                MutableIntState indexState = (MutableIntState) this.lastArgument;
                return MainFlowScreenKt.restartFlowFromStart(navController, screensType, viewModel, indexState);
            }
        }
    }

    /**
     * Variant 1: firstArgument is the screens type and lastArgument the MutableIntState index holder, both
     * passed to restartFlowFromStart with the controller and view model.
     */
    public ScreenLauncher(NavHostController navController, WalkFlowScreensType screensType, MotionRecorderViewModel viewModel, MutableIntState indexState) {
        this.variant = 1;
        this.navController = navController;
        this.firstArgument = screensType;
        this.viewModel = viewModel;
        this.lastArgument = indexState;
    }
}
