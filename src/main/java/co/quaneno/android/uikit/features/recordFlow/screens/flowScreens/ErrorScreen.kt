package co.quaneno.android.uikit.features.recordFlow.screens.flowScreens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.quaneno.android.uikit.features.recordFlow.screensData.WalkFlowScreenData
import co.quaneno.android.uikit.utils.ResourceProvider

/**
 * An error step of the walk flow. screen builds its data, with onRetry as the button's action;
 * back runs onExit.
 */
@Composable
fun ErrorScreen(
    resourceProvider: ResourceProvider,
    onExit: () -> Unit,
    onRetry: () -> Unit,
    screen: (ResourceProvider, () -> Unit) -> WalkFlowScreenData,
    modifier: Modifier = Modifier,
) {
    WalkFlowScreen(
        data = screen(resourceProvider, onRetry),
        modifier = modifier,
        onNavigationBackClicked = onExit
    )
}
