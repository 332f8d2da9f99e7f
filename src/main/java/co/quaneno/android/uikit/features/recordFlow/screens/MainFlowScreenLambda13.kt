/*
 * Shows the start-record destination. invoke reads the view model's current configuration and
 * builds start-record data titled with the activity display name. It then shows that data in
 * WalkFlowScreen with audio and back callbacks. The main button navigates to whatever findNext
 * gives after START_RECORD, or to WALK_RECORD. The bottom button sets the shared
 * showInstructionsSheet flag from a coroutine in the given scope.
 */
package co.quaneno.android.uikit.features.recordFlow.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.quaneno.android.uikit.data.DataFactory
import co.quaneno.android.uikit.features.recordFlow.screens.flowScreens.WalkFlowScreen
import co.quaneno.android.uikit.features.recordFlow.screens.recording.MotionRecorderViewModel
import co.quaneno.android.uikit.navigation.WalkFlowScreen
import co.quaneno.android.uikit.navigation.WalkFlowScreensType
import co.quaneno.android.uikit.navigation.findNext
import co.quaneno.android.uikit.utils.ResourceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the start-record screen with its start, instructions, audio and back actions.
 */
class MainFlowScreenLambda13(
    private val viewModel: MotionRecorderViewModel,
    private val resourceProvider: ResourceProvider,
    private val navigator: NavHostController,
    private val flowScreens: List<WalkFlowScreen>,
    private val scope: CoroutineScope,
    private val showInstructionsSheet: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        // The configuration value is read on every composition of this destination, and its
        // instructions' activityDisplayName becomes the title.
        val configuration = viewModel.configuration.value
        // Both button callbacks are remembered against the objects they capture, so each lambda is
        // rebuilt only when one of those changes.
        val startRecordData = DataFactory.startRecordData(
            resourceProvider = resourceProvider,
            title = configuration.instructions.activityDisplayName,
            onMainButton = remember(navigator, viewModel, flowScreens) { { navigateToWalkRecord(navigator, viewModel, flowScreens) } },
            onBottomButton = remember(scope, showInstructionsSheet) { { onInstructions(scope, showInstructionsSheet) } }
        )
        WalkFlowScreen(
            data = startRecordData,
            modifier = Modifier,
            onPlayAudioClicked = remember(viewModel) { { onPlayAudioClicked(viewModel, it) } },
            onNavigationBackClicked = remember(navigator) { { navigateBack(navigator) } }
        )
    }

    companion object {
        /** Navigates to the screen after the start-record screen, or to the walk-record screen. */
        fun navigateToWalkRecord(navHostController: NavHostController, viewModel: MotionRecorderViewModel, flowScreens: List<WalkFlowScreen>): Unit {
            val next = WalkFlowScreensType.START_RECORD.findNext(flowScreens)
            // Arguments are positional here. The destination is next's name, or WALK_RECORD when
            // findNext returns null.
            navigate(navHostController, viewModel, next?.name ?: "WALK_RECORD")
            return Unit
        }

        /** Shows the instructions sheet from a coroutine in the given scope. */
        fun onInstructions(scope: CoroutineScope, showInstructionsSheet: MutableState<Boolean>): Unit {
            // The flag is set when the launched coroutine runs, not before onInstructions returns.
            // If scope is already cancelled, the flag is never set.
            scope.launch {
                showInstructionsSheet.value = true
            }
            return Unit
        }

        /** Forwards the audio play request to the view model. */
        fun onPlayAudioClicked(viewModel: MotionRecorderViewModel, it: Int): Unit {
            // it is the Int that the screen passes to onPlayAudioClicked, and it reaches playAudio
            // unchanged.
            viewModel.playAudio(it)
            return Unit
        }

        /** Pops the current destination off the back stack. */
        fun navigateBack(navHostController: NavHostController): Unit {
            navHostController.popBackStack()
            return Unit
        }
    }
}
