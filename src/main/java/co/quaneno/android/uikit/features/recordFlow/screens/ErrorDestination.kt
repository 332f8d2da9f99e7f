/*
 * Shows ErrorScreen with retry and exit both sending the user back to the flow's start through
 * navigateToStart. The screen content is passed as the function reference
 * DataFactory::tooManyTurnsScreenData rather than as a built value, alongside resourceProvider.
 */
package co.quaneno.android.uikit.features.recordFlow.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import co.quaneno.android.uikit.data.DataFactory
import co.quaneno.android.uikit.features.recordFlow.screens.flowScreens.ErrorScreen
import co.quaneno.android.uikit.utils.ResourceProvider

internal class ErrorDestination(
    private val resourceProvider: ResourceProvider,
    private val navigateToStart: () -> Unit,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        ErrorScreen(
            onRetry = navigateToStart,
            onExit = navigateToStart,
            screen = DataFactory::tooManyTurnsScreenData,
            resourceProvider = resourceProvider
        )
    }

}
