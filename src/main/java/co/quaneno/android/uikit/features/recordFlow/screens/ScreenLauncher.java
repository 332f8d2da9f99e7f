package co.quaneno.android.uikit.features.recordFlow.screens;

import functions.NoArgFunction;

import android.content.Context;

import androidx.compose.runtime.d1_2;
import androidx.navigation.V0_2;

import co.quaneno.android.uikit.features.recordFlow.screens.recording.MotionRecorderViewModel;
import co.quaneno.android.uikit.navigation.WalkFlowScreensType;

/**
 * The two constructors set variant, and firstArgument and lastArgument change type with it. They
 * are read only through the matching casts in invoke.
 */
public final class ScreenLauncher implements NoArgFunction {
    // Set by the constructor used: 0 shows the exit dialog, 1 restarts the flow.
    public final int variant;

    public final Object firstArgument;

    public final MotionRecorderViewModel viewModel;

    public final V0_2 navController;

    public final Object lastArgument;

    /**
     * Variant 0: firstArgument is the Context used for the exit dialog, and lastArgument is the
     * exit callback.
     */
    public ScreenLauncher(Context context, MotionRecorderViewModel viewModel, V0_2 navController, NoArgFunction onExit) {
        this.variant = 0;
        this.firstArgument = context;
        this.viewModel = viewModel;
        this.navController = navController;
        this.lastArgument = onExit;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Context context = (Context) this.firstArgument;
                V0_2 navController = this.navController;
                NoArgFunction onExit = (NoArgFunction) this.lastArgument;
                return MainFlowScreenKt$MainFlowScreen$3$1$1$14.showExitDialog(context, this.viewModel, navController, onExit);
            }
            default: {
                V0_2 navController = this.navController;
                WalkFlowScreensType screensType = (WalkFlowScreensType) this.firstArgument;
                MotionRecorderViewModel viewModel = this.viewModel;
                d1_2 indexState = (d1_2) this.lastArgument;
                return MainFlowScreenKt.restartFlowFromStart(navController, screensType, viewModel, indexState);
            }
        }
    }

    /**
     * Variant 1: firstArgument is the screens type and lastArgument the d1_2 index holder, both
     * passed to restartFlowFromStart with the controller and view model.
     */
    public ScreenLauncher(V0_2 navController, WalkFlowScreensType screensType, MotionRecorderViewModel viewModel, d1_2 indexState) {
        this.variant = 1;
        this.navController = navController;
        this.firstArgument = screensType;
        this.viewModel = viewModel;
        this.lastArgument = indexState;
    }
}
