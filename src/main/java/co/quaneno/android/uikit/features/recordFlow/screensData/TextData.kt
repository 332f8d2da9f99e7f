package co.quaneno.android.uikit.features.recordFlow.screensData

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * A text with the size, weight and optional colour it is drawn with. A null colour leaves the
 * component's own colour in place.
 */
data class TextData(
    val text: String,
    val fontSize: TextUnit = 16.sp,
    val fontWeight: FontWeight = FontWeight.Normal,
    val color: Color? = null,
) {
    val textSize: TextUnit get() = fontSize
}
