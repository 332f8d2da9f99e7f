/*
 * Holds process-wide, mutable theme settings: a nullable dark-mode flag that starts as null, the
 * color scheme and the font, which starts from the theme defaults.
 */
package co.quaneno.android.uikit

import androidx.compose.ui.text.font.FontFamily

import co.quaneno.android.uikit.ui.theme.OSTThemeDefaults
import co.quaneno.android.uikit.ui.theme.OSTThemeManager

object OSTTheme {
    var darkTheme: Boolean? = null
    // Shares the theme manager's color scheme flow
    var colorScheme = OSTThemeManager.colorScheme

    var font: FontFamily = OSTThemeDefaults.font
}
