/*
 * Connects RecordingScreen to navigation and shared UI state. invoke wraps each private handler in
 * a remembered lambda. Measurement results and analyser errors both start hiding the bottom sheet,
 * then let ResultHandler pick a WalkFlowScreensType, which is navigated to by its name. The exit
 * path goes through a confirmation dialog. Once confirmed, it restores the toolbar, clears the
 * view model's jobs and pops the back stack, falling back to onExit when nothing is popped.
 */
package co.quaneno.android.uikit.features.recordFlow.screens

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement
import co.quaneno.android.core.external.models.recording.OSTAnalyserError
import co.quaneno.android.uikit.features.recordFlow.ResultHandler
import co.quaneno.android.uikit.features.recordFlow.screens.recording.MotionRecorderViewModel
import co.quaneno.android.uikit.features.recordFlow.screens.recording.RecordingScreen
import co.quaneno.android.uikit.navigation.WalkFlowScreensType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class RecordingDestination(
    private val viewModel: MotionRecorderViewModel,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: SheetState,
    private val showConnectingSheet: MutableState<Boolean>,
    private val navigator: NavHostController,
    private val onMeasurementResult: (OSTMotionMeasurement) -> Unit,
    private val context: Context,
    private val onExit: () -> Unit,
    private val networkStatus: State<Boolean>,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Every remember key is a constructor property, so this lambda keeps its identity across
        // recompositions. RecordingScreen sees a new callback only when this destination object
        // itself changes.
        val onMeasurement: (OSTMotionMeasurement?) -> Unit = remember(
            coroutineScope,
            bottomSheetState,
            showConnectingSheet,
            navigator,
            viewModel,
            onMeasurementResult
        ) {
            { measurement: OSTMotionMeasurement? ->
                handleMeasurement(
                    coroutineScope,
                    bottomSheetState,
                    showConnectingSheet,
                    navigator,
                    viewModel,
                    measurement,
                    onMeasurementResult
                )
            }
        }

        val onExitClick: () -> Unit = remember(context, viewModel, navigator, onExit) {
            { showExitDialog(context, viewModel, navigator, onExit) }
        }

        val onHideToolbar: () -> Unit = remember(viewModel){
            { hideToolbar(viewModel) }
        }

        // networkStatus is captured as State, not as its value, so the handler reads connectivity
        // when an error arrives rather than when this lambda was built.
        val onResult: (analyseError: OSTAnalyserError) -> Unit =
            remember(
                coroutineScope,
                networkStatus,
                navigator,
                bottomSheetState,
                showConnectingSheet,
                viewModel
            ) {
                { analyseError: OSTAnalyserError ->
                    handleAnalyseError(
                        coroutineScope,
                        networkStatus,
                        navigator,
                        bottomSheetState,
                        showConnectingSheet,
                        viewModel,
                        analyseError
                    )
                }
            }

        RecordingScreen(
            Modifier,
            viewModel,
            onMeasurement,
            onExitClick,
            onHideToolbar,
            onResult
        )
    }

    private fun handleMeasurement(
        coroutineScope: CoroutineScope,
        bottomSheetState: SheetState,
        showConnectingSheet: MutableState<Boolean>,
        navigator: NavHostController,
        viewModel: MotionRecorderViewModel,
        motionMeasurement: OSTMotionMeasurement?,
        onMeasurementResult: (OSTMotionMeasurement) -> Unit,
    ) {
        // SheetState.hide suspends while the sheet animates, so it runs in a coroutine. The flag
        // is cleared only after hiding finishes, while the navigation below starts at once without
        // waiting for either.
        coroutineScope.launch {
            bottomSheetState.hide()
            showConnectingSheet.value = false
        }

        val navigateTo: (WalkFlowScreensType) -> Unit = { navigateOnMeasurement(navigator, viewModel, it) }
        // The result callback gets a nullable measurement and forwards only non-null ones to
        // onMeasurementResult. Navigation requests from ResultHandler go through
        // navigateOnMeasurement.
        ResultHandler.handleMeasurementResult(motionMeasurement, navigateTo) { it?.let(onMeasurementResult) }
    }

    private fun handleAnalyseError(
        coroutineScope: CoroutineScope,
        currentAppNetworkStatus: State<Boolean>,
        navigator: NavHostController,
        bottomSheetState: SheetState,
        showConnectingSheet: MutableState<Boolean>,
        viewModel: MotionRecorderViewModel,
        analyseError: OSTAnalyserError,
    ) {
        // Start a coroutine to hide the bottom sheet
        coroutineScope.launch {
            bottomSheetState.hide()
            showConnectingSheet.value = false
        }

        // Retrieve the current network status and navigate to a screen based on the analyzer error
        val networkStatus = currentAppNetworkStatus.value
        // This is null when the back stack is empty or the destination has no route. ResultHandler
        // receives it together with the error and the network flag.
        val currentDestination = navigator.currentBackStackEntry?.destination?.route
        val navigation: (WalkFlowScreensType) -> Unit = { navigateOnAnalyseError(navigator, viewModel, it) }
        ResultHandler.onAnalyseError(analyseError, networkStatus, currentDestination, navigation)
    }

    /**
     * Uses the enum constant's name as the route string, so each WalkFlowScreensType that
     * ResultHandler can emit must match a route registered under that same name.
     */
    private fun navigateOnMeasurement(
        navigator: NavHostController,
        viewModel: MotionRecorderViewModel,
        flowType: WalkFlowScreensType,
    ) {
        navigate(navigator, viewModel, flowType.name)
    }

    /**
     * Follows the same route rule as navigateOnMeasurement: the type's name is the route.
     */
    private fun navigateOnAnalyseError(
        navigator: NavHostController,
        viewModel: MotionRecorderViewModel,
        flowType: WalkFlowScreensType,
    ) {
        navigate(navigator, viewModel, flowType.name)
    }

    /**
     * Called by RecordingScreen through onHideToolbar. onExitConfirmed turns the toolbar back on
     * with showToolbar(true).
     */
    private fun hideToolbar(viewModel: MotionRecorderViewModel) {
        viewModel.showToolbar(false)
    }

    /**
     * The teardown in onExitConfirmed is wrapped in a lambda, so nothing changes unless the dialog
     * helper invokes it.
     */
    private fun showExitDialog(
        context: Context,
        viewModel: MotionRecorderViewModel,
        navigator: NavHostController,
        onExit: () -> Unit,
    ) {
        showExitConfirmationDialog(
            context,
            { onExitConfirmed(viewModel, navigator, onExit) }
        )
    }

    private fun onExitConfirmed(
        viewModel: MotionRecorderViewModel,
        navigator: NavHostController,
        onExit: () -> Unit,
    ) {
        // The toolbar is restored and the view model's jobs are cleared before any navigation
        // happens.
        viewModel.showToolbar(true)
        viewModel.clearJobs()
        // popBackStack returns false when nothing was popped, meaning there is no screen in this
        // back stack to return to, so onExit hands control to the caller.
        if (!navigator.popBackStack()) {
            onExit()
        }
    }

}
