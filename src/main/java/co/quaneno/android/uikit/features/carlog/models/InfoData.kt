package co.quaneno.android.uikit.features.carlog.models

import androidx.compose.ui.graphics.Color

/**
 * The legend above the background records: a title, a subtitle and one coloured entry a score band.
 */
data class InfoData(
    val title: String,
    val subtitle: String,
    val infos: List<Info>
) {
    data class Info(
        val color: Color,
        val text: String
    )
}
