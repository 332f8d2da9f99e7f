/*
 * Shows the placement-choice step of the walk flow and moves on once a placement is picked. The
 * composable builds its screen data from DataFactory with a remembered index callback. That
 * callback calls the companion's selectPlacementAndNavigate, which stores the index as the device
 * position on the view model. It then navigates to the screen that findNext gives after
 * CHOOSE_PLACEMENT in flowScreens.
 */
package co.quaneno.android.uikit.features.recordFlow.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry

import co.quaneno.android.uikit.data.DataFactory
import co.quaneno.android.uikit.features.recordFlow.screens.recording.MotionRecorderViewModel
import co.quaneno.android.uikit.navigation.WalkFlowScreen
import co.quaneno.android.uikit.navigation.WalkFlowScreensType
import co.quaneno.android.uikit.navigation.findNext
import co.quaneno.android.uikit.utils.ResourceProvider

internal class PlacementComposable(
    private val resourceProvider: ResourceProvider,
    private val viewModel: MotionRecorderViewModel,
    private val navigator: NavHostController,
    private val flowScreens: List<WalkFlowScreen>,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        co.quaneno.android.uikit.features.recordFlow.screens.flowScreens.WalkFlowScreen(
            data =
            DataFactory.choosePlacementScreenData(
                resourceProvider,
                remember(viewModel, navigator, flowScreens) {
                    { index: Int -> selectPlacementAndNavigate(viewModel, navigator, flowScreens, index) }
                },
            ),
            modifier = Modifier,
        )
    }

    companion object {
        fun selectPlacementAndNavigate(
            viewModel: MotionRecorderViewModel,
            navigator: NavHostController,
            flowScreens: List<WalkFlowScreen>,
            index: Int,
        ) {
            // The chosen index is written to the view model before the navigate call runs.
            viewModel.setDevicePosition(index)
            navigate(
                navigator,
                viewModel,
                WalkFlowScreensType.CHOOSE_PLACEMENT.findNext(flowScreens)?.name ?: "SOUND_INSTRUCTIONS",
            )
        }
    }
}
