/*
 * Receives either a finished motion measurement or an analyser error and passes it to the matching
 * handler. The captured scope, sheet state, MutableState, navigation controller and view model go
 * along with it. The constructor taking a Function1 sets variant 0 for measurements, and the one
 * taking a State sets variant 1 for errors. Only these two constructors set the variant, so the
 * cast of handler in invoke always matches what was stored.
 */
package co.quaneno.android.uikit.features.recordFlow.screens;

import kotlin.jvm.functions.Function1;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement;
import co.quaneno.android.core.external.models.recording.OSTAnalyserError;
import co.quaneno.android.uikit.features.recordFlow.screens.recording.MotionRecorderViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class MotionResultHandler implements Function1 {
    // Set by the constructor used: 0 for measurements, 1 for analyser errors.
    public final int variant;

    public final CoroutineScope scope;

    /**
     * Holds the Function1 measurement callback for variant 0 and the State error state for
     * variant 1.
     */
    public final Object handler;

    public final SheetState sheetState;

    /**
     * This state is passed unchanged to both handlers and is never read here.
     */
    public final MutableState state;

    public final NavHostController navController;

    public final MotionRecorderViewModel viewModel;

    public MotionResultHandler(CoroutineScope scope, Function1 handler, SheetState sheetState, MutableState state, NavHostController navController, MotionRecorderViewModel viewModel) {
        this.variant = 0;
        this.scope = scope;
        this.handler = handler;
        this.sheetState = sheetState;
        this.state = state;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 and 1 are ever set, so the default branch handles exactly the error case.
        switch (this.variant) {
            case 0: {
                CoroutineScope scope = this.scope;
                Function1 onMeasurement = (Function1) this.handler;
                SheetState sheetState = this.sheetState;
                MutableState state = this.state;
                NavHostController navController = this.navController;
                MotionRecorderViewModel viewModel = this.viewModel;
                // For this variant the argument must be an OSTMotionMeasurement; anything else
                // throws ClassCastException.
                return MainFlowScreenKt$MainFlowScreen$3$1$1$14.handleMeasurement(scope, onMeasurement, sheetState, state, navController, viewModel, (OSTMotionMeasurement) obj);
            }
            default: {
                CoroutineScope scope = this.scope;
                State errorState = (State) this.handler;
                NavHostController navController = this.navController;
                SheetState sheetState = this.sheetState;
                MutableState state = this.state;
                MotionRecorderViewModel viewModel = this.viewModel;
                // The argument order differs from the measurement branch: here the controller
                // comes before the sheet state. The argument must be an OSTAnalyserError.
                return MainFlowScreenKt$MainFlowScreen$3$1$1$14.handleAnalyseError(scope, errorState, navController, sheetState, state, viewModel, (OSTAnalyserError) obj);
            }
        }
    }

    /**
     * The parameter order mirrors handleAnalyseError, with the controller before the sheet state.
     * The two overloads are told apart by Function1 versus State in the second position and by the
     * types that follow.
     */
    public MotionResultHandler(CoroutineScope scope, State errorState, NavHostController navController, SheetState sheetState, MutableState state, MotionRecorderViewModel viewModel) {
        this.variant = 1;
        this.scope = scope;
        this.handler = errorState;
        this.navController = navController;
        this.sheetState = sheetState;
        this.state = state;
        this.viewModel = viewModel;
    }
}
