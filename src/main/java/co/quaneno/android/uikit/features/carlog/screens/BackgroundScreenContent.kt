/*
 * Holds a composable lambda that draws BackgroundScreen with a fixed map from one month key to two
 * BackgroundLogItemData entries.
 */
package co.quaneno.android.uikit.features.carlog.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import co.quaneno.android.uikit.features.carlog.models.BackgroundLogItemData

internal val BackgroundScreenContent = @Composable {
    // Each entry pairs a day string with an average value and the color shown alongside it.
    BackgroundScreen(Modifier, backgroundRecords = mapOf("August" to listOf(
        BackgroundLogItemData(
            date = "27",
            average = 78F,
            averageColor = Color.Red
        ),
        BackgroundLogItemData(
            date = "28",
            average = 89F,
            averageColor = Color.Green
        )
    )
    ))
}
