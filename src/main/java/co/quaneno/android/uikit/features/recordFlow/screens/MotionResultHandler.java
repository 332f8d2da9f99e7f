package co.quaneno.android.uikit.features.recordFlow.screens;

import functions.OneArgFunction;

import androidx.compose.material3.p7;
import androidx.compose.runtime.G3_2;
import androidx.compose.runtime.g1_2;
import androidx.navigation.V0_2;

import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement;
import co.quaneno.android.core.external.models.recording.OSTAnalyserError;
import co.quaneno.android.uikit.features.recordFlow.screens.recording.MotionRecorderViewModel;

import kotlinx.coroutines.W_2;

/**
 * Handles one recording outcome: a measurement (variant 0) or an analyser error (variant 1). The
 * constructor used fixes both variant and what handler holds, so the casts in invoke always match.
 */
public final class MotionResultHandler implements OneArgFunction {
    // Set by the constructor used: 0 for measurements, 1 for analyser errors.
    public final int variant;

    public final W_2 scope;

    /**
     * Holds the OneArgFunction measurement callback for variant 0 and the G3_2 error state for
     * variant 1.
     */
    public final Object handler;

    public final p7 sheetState;

    public final g1_2 state;

    public final V0_2 navController;

    public final MotionRecorderViewModel viewModel;

    public MotionResultHandler(W_2 scope, OneArgFunction handler, p7 sheetState, g1_2 state, V0_2 navController, MotionRecorderViewModel viewModel) {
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
        switch (this.variant) {
            case 0: {
                W_2 scope = this.scope;
                OneArgFunction onMeasurement = (OneArgFunction) this.handler;
                p7 sheetState = this.sheetState;
                g1_2 state = this.state;
                V0_2 navController = this.navController;
                MotionRecorderViewModel viewModel = this.viewModel;
                return MainFlowScreenKt$MainFlowScreen$3$1$1$14.handleMeasurement(scope, onMeasurement, sheetState, state, navController, viewModel, (OSTMotionMeasurement) obj);
            }
            default: {
                W_2 scope = this.scope;
                G3_2 errorState = (G3_2) this.handler;
                V0_2 navController = this.navController;
                p7 sheetState = this.sheetState;
                g1_2 state = this.state;
                MotionRecorderViewModel viewModel = this.viewModel;
                // Argument order differs from handleMeasurement: navController comes before
                // sheetState here.
                return MainFlowScreenKt$MainFlowScreen$3$1$1$14.handleAnalyseError(scope, errorState, navController, sheetState, state, viewModel, (OSTAnalyserError) obj);
            }
        }
    }

    public MotionResultHandler(W_2 scope, G3_2 errorState, V0_2 navController, p7 sheetState, g1_2 state, MotionRecorderViewModel viewModel) {
        this.variant = 1;
        this.scope = scope;
        this.handler = errorState;
        this.navController = navController;
        this.sheetState = sheetState;
        this.state = state;
        this.viewModel = viewModel;
    }
}
