package co.quaneno.android.uikit.features.carlog.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.carlog.components.walkItemData
import co.quaneno.android.uikit.features.carlog.models.InAppScreenState
import co.quaneno.android.uikit.features.recordFlow.screensData.IconData
import co.quaneno.android.uikit.features.recordFlow.screensData.ToolBarData

/**
 * Fixed sample state. The second list is passed empty and the third argument is null, so only the
 * first list and the toolbar carry data.
 */
internal val CarLogScreenContent = @Composable {
    // Several items share one date string, so the list mixes repeated and single dates. Toolbar
    // click handlers do nothing.
    CarLogScreen(
        Modifier,
        InAppScreenState.Content(
            listOf(
                walkItemData(date = "12 aug 2024"),
                walkItemData(date = "12 aug 2024"),
                walkItemData(date = "13 aug 2024"),
                walkItemData(date = "13 aug 2024"),
                walkItemData(date = "13 aug 2024"),
                walkItemData(date = "14 aug 2024")
            ),
            mutableListOf()
        ),
        null,
        toolBarData = ToolBarData(
            leftIcon = IconData(resId = R.drawable.ic_back_arrow, onClick = {}),
            rightIcons = listOf(IconData(resId = R.drawable.ic_x, onClick = {}))
        )
    )
}
