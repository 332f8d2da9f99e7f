/*
 * Renders the error step as an ErrorScreen and passes navigateToStart into both of its callback
 * slots, so either action runs the same callback.
 */
package co.quaneno.android.uikit.features.recordFlow.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

import co.quaneno.android.uikit.data.DataFactory
import co.quaneno.android.uikit.features.recordFlow.screens.flowScreens.ErrorScreen
import co.quaneno.android.uikit.utils.ResourceProvider

internal class ErrorComposable(
    private val resourceProvider: ResourceProvider,
    private val navigateToStart: () -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // remember keeps one function reference to DataFactory.serverIssueScreenData across
        // recompositions. ErrorScreen receives the reference itself, not its result.
        val screenData =
            remember {
                DataFactory::serverIssueScreenData
            }
        ErrorScreen(resourceProvider, navigateToStart, navigateToStart, screenData)
    }
}
