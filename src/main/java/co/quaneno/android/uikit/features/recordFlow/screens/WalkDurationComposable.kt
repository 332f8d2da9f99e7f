/*
 * Shows the walk-duration selection step and records the chosen duration before moving on. invoke
 * builds the selection screen from DataFactory with a callback that receives the chosen Int. The
 * companion function stores that value in the view model, then looks up the route after
 * SELECT_WALK_DURATION and passes it to navigate.
 */
package co.quaneno.android.uikit.features.recordFlow.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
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

/**
 * Takes the view model before the navigator, which is the reverse of the sibling notice screens,
 * so callers must keep this parameter order.
 */
internal class WalkDurationComposable(
    val resourceProvider: ResourceProvider,
    val viewModel: MotionRecorderViewModel,
    val navigator: NavHostController,
    val flowScreens: List<WalkFlowScreen>
) {
    
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        WalkFlowScreen(
            DataFactory.walkDurationSelectionScreenData(resourceProvider, {
                // The selection callback delivers the chosen duration as it, which is forwarded
                // unchanged.
                onWalkDurationSelected(viewModel, navigator, flowScreens, it)
            }),
            modifier = Modifier
        )
    }
    
    companion object {
        fun onWalkDurationSelected(
            viewModel: MotionRecorderViewModel,
            navigator: NavHostController,
            flowScreens: List<WalkFlowScreen>,
            duration: Int
        ) {
            // Stored before the route is computed and navigate runs, so the view model already
            // holds the selected value when navigation starts.
            viewModel.setWalkDuration(duration)
            // Falls back to the recording screen when no further step is configured
            val nextRoute = WalkFlowScreensType.SELECT_WALK_DURATION.findNext(flowScreens)?.name ?: "START_RECORD"
            // The route is the name that findNext returns for SELECT_WALK_DURATION, or
            // "START_RECORD" if it finds none.
            navigate(navigator, viewModel, nextRoute)
        }
    }
}
