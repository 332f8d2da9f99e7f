/*
 * Entry point for building SDK colors from the defaults and for reading the SDK font. Callers
 * override only the colors they pass.
 */
package co.quaneno.android.uikit.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import co.quaneno.android.uikit.ui.typography.NoirFontFamily as noirFontFamily

object OSTThemeDefaults {
    val font: FontFamily = noirFontFamily

    /**
     * With no arguments, every value is Unspecified and the result equals OSTColorsDefaults.
     * Arguments are passed by position, so error lands in errorColor.
     */
    fun colors(
        primary: Color = Color.Unspecified,
        secondary: Color = Color.Unspecified,
        error: Color = Color.Unspecified,
        getReadyColor: Color = Color.Unspecified,
        recordingColor: Color = Color.Unspecified,
        analysingColor: Color = Color.Unspecified
    ) = OSTColorsDefaults.copy(primary, secondary, error, getReadyColor, recordingColor, analysingColor)
}
