package com.lorvorix.compose.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val OneStepColorScheme = lightColorScheme(
    primary = green,
    onPrimary = white,
    secondary = blue,
    background = white,
    onBackground = celloBlack,
    surface = white,
    onSurface = celloBlack,
)

/** The app's light Material theme with its colours and text face. */
@Composable
fun OneStepTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = OneStepColorScheme,
        typography = Typography,
        content = content
    )
}

fun getWhite(): Color = white

fun getGreen(): Color = green

fun getCelloBlack(): Color = celloBlack

fun getTransparent(): Color = transparent
