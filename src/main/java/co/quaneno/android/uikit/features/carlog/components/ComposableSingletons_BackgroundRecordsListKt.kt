/*
 * Holds a stored composable lambda that draws BackgroundRecordsList with a fixed one-month map, so
 * the list can be rendered without building data.
 */
package co.quaneno.android.uikit.features.carlog.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import co.quaneno.android.uikit.features.carlog.models.BackgroundLogItemData

object ComposableSingletons_BackgroundRecordsListKt {
    /**
     * The map has one key, "August", holding two entries whose averages 78f and 89f are paired
     * with red and green.
     */
    internal val lambda_1: @Composable () -> Unit = {
        BackgroundRecordsList(
            backgroundRecords = mapOf(
                "August" to listOf(
                    BackgroundLogItemData(
                        date = "27",
                        average = 78f,
                        averageColor = Color.Red,
                    ),
                    BackgroundLogItemData(
                        date = "28",
                        average = 89f,
                        averageColor = Color.Green,
                    ),
                ),
            ),
        )
    }
}
