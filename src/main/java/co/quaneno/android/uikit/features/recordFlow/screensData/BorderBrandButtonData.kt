/*
 * Bordered button model with an optional icon and color, required label text and an action
 * callback.
 */
package co.quaneno.android.uikit.features.recordFlow.screensData

import androidx.compose.ui.graphics.Color

data class BorderBrandButtonData(
    val iconData: IconData? = null,
    val text: TextData,
    val color: Color? = null,
    val action: () -> Unit,
)
