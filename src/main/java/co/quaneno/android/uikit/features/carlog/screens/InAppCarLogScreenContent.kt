/*
 * Provides a composable lambda that calls InAppCarLogScreen with seven walkItemData rows, passed
 * by name as items.
 */
package co.quaneno.android.uikit.features.carlog.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.quaneno.android.uikit.features.carlog.components.walkItemData

internal val InAppCarLogScreenContent = @Composable {
    // Only the day argument is set for each row; the rows fall on three days, with two, three and
    // two entries.
    InAppCarLogScreen(
        Modifier,
        items = listOf(
            walkItemData(day = "12 aug 2024"),
            walkItemData(day = "12 aug 2024"),
            walkItemData(day = "13 aug 2024"),
            walkItemData(day = "13 aug 2024"),
            walkItemData(day = "13 aug 2024"),
            walkItemData(day = "14 aug 2024"),
            walkItemData(day = "14 aug 2024")
        )
    )
}
