/*
 * An Int icon plus optional tint, color, size and action, each defaulting to null when omitted.
 */
package co.quaneno.android.uikit.features.recordFlow.screensData

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class IconData(
    val icon: Int,
    val tintColor: Color? = null,
    val color: Color? = null,
    val iconSize: Dp? = null,
    val action: (() -> Unit)? = null,
)
