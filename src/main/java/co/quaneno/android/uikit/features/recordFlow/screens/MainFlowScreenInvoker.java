package co.quaneno.android.uikit.features.recordFlow.screens;

import functions.NoArgFunction;
import functions.OneArgFunction;

import android.content.Context;

import androidx.compose.material3.p7;
import androidx.compose.runtime.G3_2;
import androidx.compose.runtime.d1_2;
import androidx.compose.runtime.g1_2;
import androidx.navigation.R0_2;
import androidx.navigation.V0_2;

import co.quaneno.android.uikit.features.recordFlow.configurations.OSTRecordingConfiguration;
import co.quaneno.android.uikit.features.recordFlow.screens.recording.MotionRecorderViewModel;
import co.quaneno.android.uikit.utils.ResourceProvider;

import java.util.List;

import kotlinx.coroutines.W_2;

/**
 * Holds every dependency of the main flow so that invoke can pass them, together with its single
 * argument, to MainFlowScreenKt.registerScreens.
 */
public final class MainFlowScreenInvoker implements OneArgFunction {
    public final ResourceProvider resourceProvider;

    public final NoArgFunction onExit;

    public final NoArgFunction onFinish;

    public final W_2 scope;

    public final g1_2 recordingSheetState;

    public final MotionRecorderViewModel viewModel;

    public final V0_2 navController;

    public final List screens;

    public final OSTRecordingConfiguration configuration;

    public final d1_2 currentScreenIndex;

    public final g1_2 instructionsSheetState;

    public final p7 sheetState;

    public final OneArgFunction onMeasurement;

    public final Context context;

    public final G3_2 analyserErrorState;

    public final g1_2 dialogState;

    /**
     * Arguments are stored as given; none is checked for null here.
     */
    public MainFlowScreenInvoker(ResourceProvider resourceProvider, NoArgFunction onExit, NoArgFunction onFinish, W_2 scope, g1_2 recordingSheetState, MotionRecorderViewModel viewModel, V0_2 navController, List screens, OSTRecordingConfiguration configuration, d1_2 currentScreenIndex, g1_2 instructionsSheetState, p7 sheetState, OneArgFunction onMeasurement, Context context, G3_2 analyserErrorState, g1_2 dialogState) {
        this.resourceProvider = resourceProvider;
        this.onExit = onExit;
        this.onFinish = onFinish;
        this.scope = scope;
        this.recordingSheetState = recordingSheetState;
        this.viewModel = viewModel;
        this.navController = navController;
        this.screens = screens;
        this.configuration = configuration;
        this.currentScreenIndex = currentScreenIndex;
        this.instructionsSheetState = instructionsSheetState;
        this.sheetState = sheetState;
        this.onMeasurement = onMeasurement;
        this.context = context;
        this.analyserErrorState = analyserErrorState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj) {
        ResourceProvider resourceProvider = this.resourceProvider;
        // Argument order must match registerScreens exactly. Three arguments share type g1_2
        // (recording, instructions and dialog state), so swapping them still compiles but wires
        // the wrong state.
        return MainFlowScreenKt.registerScreens(resourceProvider, this.onExit, this.onFinish, this.scope, this.recordingSheetState, this.viewModel, this.navController, this.screens, this.configuration, this.currentScreenIndex, this.instructionsSheetState, this.sheetState, this.onMeasurement, this.context, this.analyserErrorState, this.dialogState, (R0_2) obj);
    }
}
