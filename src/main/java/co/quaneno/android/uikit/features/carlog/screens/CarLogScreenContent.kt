/*
 * Keeps a composable lambda that renders CarLogScreen in its Content state. The state is built
 * from six walkItemData rows spread over three day strings, and the screen also gets a toolbar
 * with a start icon and one end icon.
 */
package co.quaneno.android.uikit.features.carlog.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.carlog.components.walkItemData
import co.quaneno.android.uikit.features.carlog.models.CarLogScreenState
import co.quaneno.android.uikit.features.recordFlow.screensData.IconData
import co.quaneno.android.uikit.features.recordFlow.screensData.ToolBarData

internal val CarLogScreenContent = @Composable {
    // Arguments go in order: modifier, then screen state, then null for the third parameter, with
    // the toolbar passed by name.
    CarLogScreen(
        Modifier,
        CarLogScreenState.Content(
            listOf(
                walkItemData(day = "12 aug 2024"),
                walkItemData(day = "12 aug 2024"),
                walkItemData(day = "13 aug 2024"),
                walkItemData(day = "13 aug 2024"),
                walkItemData(day = "13 aug 2024"),
                walkItemData(day = "14 aug 2024")
            ),
            mutableListOf()
        ),
        null,
        toolBarData = ToolBarData(
            startIcon = IconData(icon = R.drawable.ic_back_arrow, action = {}),
            endIcons = listOf(IconData(icon = R.drawable.ic_x, action = {}))
        )
    )
}
