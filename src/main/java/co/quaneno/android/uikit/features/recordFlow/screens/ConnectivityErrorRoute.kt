/*
 * Shows the connectivity error screen in the record flow and turns its retry action into a delayed
 * re-analysis. Invoking the route draws ErrorScreen with the connectivity screen data. Retry
 * launches a coroutine in the given scope that raises the shared connecting-sheet flag, waits
 * three seconds and then calls analyse on the view model. The caller owns that flag, and nothing
 * here sets it back to false.
 */
package co.quaneno.android.uikit.features.recordFlow.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import co.quaneno.android.uikit.data.DataFactory
import co.quaneno.android.uikit.features.recordFlow.screens.flowScreens.ErrorScreen
import co.quaneno.android.uikit.features.recordFlow.screens.recording.MotionRecorderViewModel
import co.quaneno.android.uikit.utils.ResourceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConnectivityErrorRoute(
    private val resourceProvider: ResourceProvider,
    private val onExit: () -> Unit,
    private val scope: CoroutineScope,
    private val showConnectingSheet: MutableState<Boolean>,
    private val viewModel: MotionRecorderViewModel
) {
    @Composable
    operator fun invoke(
        contentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Keyed on the three inputs, so the retry lambda keeps its identity across recompositions
        // and is rebuilt only when the scope, the flag or the view model changes.
        val onRetry = remember(scope, showConnectingSheet, viewModel) {
            { launchAnalysis(scope, viewModel, showConnectingSheet) }
        }
        // Holds the function reference itself, not its result, so ErrorScreen receives
        // DataFactory::errorConnectivityScreenData.
        val screenData = remember { DataFactory::errorConnectivityScreenData }
        ErrorScreen(
            resourceProvider = resourceProvider,
            onExit = onExit,
            onRetry = onRetry,
            screen = screenData
        )
    }

    companion object {
        // Shows the connecting sheet, waits, then retries the analysis.
        private fun launchAnalysis(
            scope: CoroutineScope,
            model: MotionRecorderViewModel,
            showConnectingSheet: MutableState<Boolean>
        ) {
            // Each retry starts its own coroutine, so two taps lead to two analyse calls; if the
            // scope is cancelled during the delay, analyse is not called.
            scope.launch {
                // Set before the wait, so the sheet stays visible for the whole 3000 ms before
                // analysis restarts.
                showConnectingSheet.value = true
                delay(3000L)
                model.analyse()
            }
        }
    }
}
