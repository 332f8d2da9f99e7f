package co.quaneno.android.uikit.features.recordFlow.screens;

import functions.NoArgFunction;

import androidx.compose.runtime.g1_2;
import androidx.navigation.V0_2;

import co.quaneno.android.uikit.features.recordFlow.screens.recording.MotionRecorderViewModel;

import kotlinx.coroutines.W_2;

/**
 * The two constructors fix variant, and the generic fields hold different types per variant. They
 * are read only through the casts matching that variant.
 */
public final class ScopedActionInvoker implements NoArgFunction {
    // Set by the constructor used: 0 for exit confirmation, 1 for analysis launch.
    public final int variant;

    public final MotionRecorderViewModel viewModel;

    public final Object firstArgument;

    public final Object secondArgument;

    /**
     * Variant 1: firstArgument holds the scope and secondArgument the g1_2 state passed to
     * launchAnalysis.
     */
    public ScopedActionInvoker(W_2 scope, MotionRecorderViewModel viewModel, g1_2 state) {
        this.variant = 1;
        this.firstArgument = scope;
        this.viewModel = viewModel;
        this.secondArgument = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                V0_2 navController = (V0_2) this.firstArgument;
                NoArgFunction onExit = (NoArgFunction) this.secondArgument;
                return MainFlowScreenKt$MainFlowScreen$3$1$1$14.onExitConfirmed(this.viewModel, navController, onExit);
            default:
                W_2 scope = (W_2) this.firstArgument;
                MotionRecorderViewModel viewModel = this.viewModel;
                return MainFlowScreenKt$MainFlowScreen$3$1$1$6.launchAnalysis(scope, viewModel, (g1_2) this.secondArgument);
        }
    }

    /**
     * Variant 0: firstArgument holds the navigation controller and secondArgument the exit
     * callback.
     */
    public ScopedActionInvoker(MotionRecorderViewModel viewModel, V0_2 navController, NoArgFunction onExit) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.firstArgument = navController;
        this.secondArgument = onExit;
    }
}
