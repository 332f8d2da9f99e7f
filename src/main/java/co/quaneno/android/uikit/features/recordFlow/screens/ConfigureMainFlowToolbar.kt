/*
 * Sets up the recording flow's toolbar on the view model: it passes in the configuration, installs
 * a back arrow and a close icon, shows the toolbar and back button, and calls clearTags. The back
 * action reads the shared route and page-index states when it is tapped. On CUSTOM_TAGS past the
 * first page it steps the index down. Otherwise it clears jobs and pops the navigation stack. The
 * close icon goes straight to clearAndExit.
 */
package co.quaneno.android.uikit.features.recordFlow.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.recordFlow.configurations.OSTRecordingConfiguration
import co.quaneno.android.uikit.features.recordFlow.screens.recording.MotionRecorderViewModel
import co.quaneno.android.uikit.features.recordFlow.screensData.IconData
import co.quaneno.android.uikit.features.recordFlow.screensData.ToolBarData

/**
 * Both mutable states are read inside the back action, so the route and index at tap time decide
 * the outcome, not their values when this function runs.
 */
internal fun configureMainFlowToolbar(
    viewModel: MotionRecorderViewModel,
    configuration: OSTRecordingConfiguration,
    navigator: NavHostController,
    onExit: () -> Unit,
    currentRouteState: MutableState<String?>,
    currentScreenIndexState: MutableIntState,
) {
    viewModel.setConfiguration(configuration)
    viewModel.setToolBarData(
        ToolBarData(
            startIcon =
                IconData(
                    icon = R.drawable.ic_back_arrow,
                    action = {
                        // Inside the custom tags step, go back one page before leaving the screen
                        when (currentRouteState.value) {
                            "CUSTOM_TAGS" if currentScreenIndexState.value > 0 ->
                                currentScreenIndexState.value = currentScreenIndexState.value - 1

                            else -> {
                                viewModel.clearJobs()
                                // popBackStack returns false when there is nothing to pop, and the
                                // flow then exits. For example, on CUSTOM_TAGS at index 2, two
                                // presses bring the index to 0 and the third press reaches this
                                // branch.
                                if (!navigator.popBackStack()) {
                                    onExit()
                                }
                            }
                        }
                    },
                ),
            endIcons =
                listOf(
                    IconData(icon = R.drawable.ic_x, action = { clearAndExit(viewModel, onExit) }),
                )
        )
    )
    viewModel.showToolbar(true)
    viewModel.showBackButton(true)
    viewModel.clearTags()
}

/**
 * Used by the close icon: it clears jobs, then exits without touching the back stack.
 */
private fun clearAndExit(viewModel: MotionRecorderViewModel, onExit: () -> Unit) {
    viewModel.clearJobs()
    onExit()
}
