/*
 * Shows the minimum-steps notice in the walk recording flow and moves on when the user continues.
 * The class holds the resource provider, navigator, view model and configured screen list. invoke
 * builds the screen content from DataFactory and wires its continue callback to the companion
 * function. That function looks up the route after MIN_STEPS_NOTICE in the list and passes it to
 * navigate.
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

internal class MinStepsComposable(
    val resourceProvider: ResourceProvider,
    val navigator: NavHostController,
    val viewModel: MotionRecorderViewModel,
    val flowScreens: List<WalkFlowScreen>
) {
    
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        WalkFlowScreen(
            DataFactory.minStepsScreenData(resourceProvider) {
                // The lambda reads the class fields, so every press uses the navigator, view model
                // and screen list given at construction.
                onMinStepsNoticeNext(navigator, viewModel, flowScreens)
            },
            modifier = Modifier
        )
    }
    
    companion object {
        /**
         * Gets all inputs as parameters rather than from an instance, so it can be called without
         * building this class.
         */
        fun onMinStepsNoticeNext(
            navigator: NavHostController,
            viewModel: MotionRecorderViewModel,
            flowScreens: List<WalkFlowScreen>
        ) {
            // Falls back to the recording screen when no further step is configured
            val nextRoute = WalkFlowScreensType.MIN_STEPS_NOTICE.findNext(flowScreens)?.name ?: "START_RECORD"
            // The route is the name of whatever findNext returns; for example, an entry named
            // SELECT_WALK_DURATION gives the string "SELECT_WALK_DURATION". The view model is
            // passed along with the route.
            navigate(navigator, viewModel, nextRoute)
        }
    }
}
