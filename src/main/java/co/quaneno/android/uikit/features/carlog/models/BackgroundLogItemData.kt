package co.quaneno.android.uikit.features.carlog.models

import androidx.compose.ui.graphics.Color

/**
 * One day of background monitoring: the day of the month, that day's average walk score and the
 * colour of its norm band.
 */
data class BackgroundLogItemData(
    val date: String,
    val average: Float,
    val averageColor: Color
)
