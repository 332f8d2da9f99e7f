/*
 * Material 3 typography for the SDK, plus shared text sizes. Only bodyLarge is set, using the SDK
 * font at 16sp with 24sp line height. The other styles keep the Material 3 defaults.
 */
package co.quaneno.android.uikit.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import co.quaneno.android.uikit.ui.typography.NoirFontFamily as noirFontFamily

val Typography = Typography(
    bodyLarge = TextStyle(
        fontFamily = noirFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    )
)

/** The text sizes of the SDK screens: captions, body text and titles. */
object TextSize {
    val SMALL = 14.sp
    // Matches the bodyLarge font size above.
    val BASE = 16.sp
    val LARGE = 28.sp
}
