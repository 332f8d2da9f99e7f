/*
 * Holds one walk score card's display values, with duration and distance kept as preformatted
 * strings beside their unit labels and the score left nullable.
 */
package co.quaneno.android.uikit.features.summary.models

import androidx.compose.ui.graphics.Color
import co.quaneno.android.uikit.utils.toWalkScoreTitle
import java.util.Date

data class WalkScoreCardItem(
    val title: String,
    val steps: Int,
    val walkDuration: String,
    val walkDurationUnits: String,
    val distance: String,
    val distanceUnits: String,
    val walkScore: Int?,
    val walkScoreColor: Color
) {
    companion object {
        /**
         * Builds a placeholder card titled from the current date, with zero steps, no score and a
         * gray score color.
         */
        fun default() = WalkScoreCardItem(
            title = Date().toWalkScoreTitle(),
            steps = 0,
            walkDuration = "00:00",
            walkDurationUnits = "min",
            distance = "0.36",
            distanceUnits = "ft",
            walkScore = null,
            walkScoreColor = Color.Gray
        )
    }
}
