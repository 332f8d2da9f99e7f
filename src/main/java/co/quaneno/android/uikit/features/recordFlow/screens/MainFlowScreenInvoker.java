/*
 * Captures every object the main recording flow needs and hands them all to registerScreens,
 * together with the single argument it receives. These include callbacks, coroutine scope, sheet
 * and dialog states, view model, navigation controller, screen list, configuration and context.
 * There is no variant and no branching, so each call performs the same registration with the same
 * captured objects. Every field is final, so using a different dependency requires building a new
 * instance.
 */
package co.quaneno.android.uikit.features.recordFlow.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.navigation.R0_2;
import androidx.navigation.NavHostController;

import co.quaneno.android.uikit.features.recordFlow.configurations.OSTRecordingConfiguration;
import co.quaneno.android.uikit.features.recordFlow.screens.recording.MotionRecorderViewModel;
import co.quaneno.android.uikit.utils.ResourceProvider;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class MainFlowScreenInvoker implements Function1 {
    public final ResourceProvider resourceProvider;

    public final Function0 onExit;

    public final Function0 onFinish;

    public final CoroutineScope scope;

    public final MutableState recordingSheetState;

    public final MotionRecorderViewModel viewModel;

    public final NavHostController navController;

    public final List screens;

    public final OSTRecordingConfiguration configuration;

    public final MutableIntState currentScreenIndex;

    public final MutableState instructionsSheetState;

    public final SheetState sheetState;

    public final Function1 onMeasurement;

    public final Context context;

    public final State analyserErrorState;

    public final MutableState dialogState;

    /**
     * The sixteen parameters are stored one to one. The two Function0 parameters, exit then
     * finish, can be swapped by a caller without any compile error, just like the three
     * MutableState ones.
     */
    public MainFlowScreenInvoker(ResourceProvider resourceProvider, Function0 onExit, Function0 onFinish, CoroutineScope scope, MutableState recordingSheetState, MotionRecorderViewModel viewModel, NavHostController navController, List screens, OSTRecordingConfiguration configuration, MutableIntState currentScreenIndex, MutableState instructionsSheetState, SheetState sheetState, Function1 onMeasurement, Context context, State analyserErrorState, MutableState dialogState) {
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

    /**
     * The single argument is cast to R0_2 without a check, so an argument of any other type throws
     * ClassCastException before registration starts.
     */
    @Override
    public final Object invoke(Object obj) {
        // Only the resource provider is read into a local. The rest are read straight from fields,
        // which gives the same values because every field is final.
        ResourceProvider resourceProvider = this.resourceProvider;
        // Argument order must match registerScreens exactly. Three arguments share type MutableState
        // (recording, instructions and dialog state), so swapping them still compiles but wires
        // the wrong state.
        return MainFlowScreenKt.registerScreens(resourceProvider, this.onExit, this.onFinish, this.scope, this.recordingSheetState, this.viewModel, this.navController, this.screens, this.configuration, this.currentScreenIndex, this.instructionsSheetState, this.sheetState, this.onMeasurement, this.context, this.analyserErrorState, this.dialogState, (R0_2) obj);
    }
}
