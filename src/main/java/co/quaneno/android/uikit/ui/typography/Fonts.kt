/*
 * Defines two Compose font families that map Normal, Bold and Medium weights to bundled font
 * resources.
 */
package co.quaneno.android.uikit.ui.typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import co.quaneno.android.uikit.R

/**
 * All three weights point at the same resource file.
 */
val NunitoFontFamily = FontFamily(
    Font(R.font.nunito, FontWeight.Normal),
    Font(R.font.nunito, FontWeight.Bold),
    Font(R.font.nunito, FontWeight.Medium),
)


/**
 * Each weight has its own file, and Medium is served by the demibold one.
 */
val NoirFontFamily = FontFamily(
    Font(R.font.noir_no1, FontWeight.Normal),
    Font(R.font.noir_no1_bold, FontWeight.Bold),
    Font(R.font.noir_no1_demibold, FontWeight.Medium),
)
