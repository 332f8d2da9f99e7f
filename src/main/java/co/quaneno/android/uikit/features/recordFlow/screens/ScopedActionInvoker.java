/*
 * Runs either the exit-confirmed step or the analysis launch. Two extra arguments are kept in
 * untyped fields whose meaning depends on the variant. The constructor used fixes both the variant
 * and what those fields hold, which keeps the casts in invoke consistent.
 */
package co.quaneno.android.uikit.features.recordFlow.screens;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import co.quaneno.android.uikit.features.recordFlow.screens.recording.MotionRecorderViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedActionInvoker implements Function0 {
    // Set by the constructor used: 0 for exit confirmation, 1 for analysis launch.
    public final int variant;

    public final MotionRecorderViewModel viewModel;

    /**
     * Holds the navigation controller for variant 0 and the coroutine scope for variant 1.
     */
    public final Object firstArgument;

    /**
     * Holds the exit callback for variant 0 and the MutableState for variant 1.
     */
    public final Object secondArgument;

    /**
     * Variant 1: firstArgument holds the scope and secondArgument the MutableState passed to
     * launchAnalysis.
     */
    public ScopedActionInvoker(CoroutineScope scope, MotionRecorderViewModel viewModel, MutableState state) {
        this.variant = 1;
        this.firstArgument = scope;
        this.viewModel = viewModel;
        this.secondArgument = state;
    }

    @Override
    public final Object invoke() {
        // Only the two constructors set the variant, to 0 or 1, so the default branch is reached
        // only for the analysis launch.
        switch (this.variant) {
            case 0:
                NavHostController navController = (NavHostController) this.firstArgument;
                Function0 onExit = (Function0) this.secondArgument;
                return MainFlowScreenKt$MainFlowScreen$3$1$1$14.onExitConfirmed(this.viewModel, navController, onExit);
            default:
                CoroutineScope scope = (CoroutineScope) this.firstArgument;
                MotionRecorderViewModel viewModel = this.viewModel;
                return MainFlowScreenKt$MainFlowScreen$3$1$1$6.launchAnalysis(scope, viewModel, (MutableState) this.secondArgument);
        }
    }

    /**
     * Variant 0: firstArgument holds the controller and secondArgument holds the exit callback.
     * Both are passed to onExitConfirmed in that order, after the view model.
     */
    public ScopedActionInvoker(MotionRecorderViewModel viewModel, NavHostController navController, Function0 onExit) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.firstArgument = navController;
        this.secondArgument = onExit;
    }
}
