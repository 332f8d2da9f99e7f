/*
 * Shows the no-steps screen of the record flow, filled from DataFactory's no-steps data. Exit and
 * retry both navigate back to the start, and the animation scope and back-stack entry are not
 * read.
 */
package co.quaneno.android.uikit.features.recordFlow.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import co.quaneno.android.uikit.data.DataFactory
import co.quaneno.android.uikit.features.recordFlow.screens.flowScreens.ErrorScreen
import co.quaneno.android.uikit.utils.ResourceProvider

class NoStepsRoute(
    private val resourceProvider: ResourceProvider,
    private val navigateToStart: () -> Unit
) {
    @Composable
    operator fun invoke(
        contentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Holds the function reference, not its result, so ErrorScreen receives
        // DataFactory::noStepsScreenData.
        val screenData = remember { DataFactory::noStepsScreenData }
        ErrorScreen(
            resourceProvider = resourceProvider,
            onExit = navigateToStart,
            onRetry = navigateToStart,
            screen = screenData
        )
    }
}
