/*
 * Wraps SDK content in a Material 3 theme whose colors follow the collected OSTColors and the
 * light or dark mode. Each recomposition builds both a dark and a light scheme from the current
 * colors plus fixed palette constants, then picks one by the mode. After composition, a side
 * effect tints the status bar with the chosen primary color. Content is drawn inside a Surface so
 * it gets the scheme's surface and matching content color.
 */
package co.quaneno.android.uikit.ui.theme

import android.app.Activity
import android.view.View
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import co.quaneno.android.uikit.OSTTheme

@Composable
fun OneStepUiKitTheme(darkTheme: Boolean? = null, content: @Composable () -> Unit) {
    // An explicit darkTheme wins; null falls back to the system setting.
    val isSystemInDarkTheme = darkTheme ?: isSystemInDarkTheme()
    // Collected as state, so a new color set recomposes the theme.
    val colorScheme by OSTTheme.colorScheme.collectAsState()

    val darkColorScheme = darkColorScheme(
        primary = colorScheme.primary,
        secondary = colorScheme.secondary,
        tertiary = primary,
        background = backgroundDark,
        surface = surfaceDark,
        surfaceVariant = gray350,
        onSurfaceVariant = gray100,
        error = colorScheme.errorColor,
        surfaceDim = gray300
    )

    val lightColorScheme = lightColorScheme(
        primary = colorScheme.primary,
        secondary = colorScheme.secondary,
        tertiary = primary,
        background = backgroundLight,
        surface = surfaceLight,

        surfaceVariant = gray100,
        onSurfaceVariant = gray300,
        error = colorScheme.errorColor,
        surfaceDim = gray100
    )

    val switchedColorSchemeForDarkTheme =
        if (isSystemInDarkTheme) darkColorScheme else lightColorScheme

    val view = LocalView.current
    // Edit mode (layout previews) is skipped because the style step casts the view context to an
    // Activity.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so the status bar follows each
        // scheme or mode change.
        SideEffect {
            setStatusBarStyle(view, switchedColorSchemeForDarkTheme, isSystemInDarkTheme)
        }
    }

    MaterialTheme(
        colorScheme = switchedColorSchemeForDarkTheme,
        typography = Typography
    ) {
        // contentColorFor returns the scheme's onSurface for the surface color, giving text a
        // readable default.
        Surface(
            color = MaterialTheme.colorScheme.surface,
            contentColor = contentColorFor(MaterialTheme.colorScheme.surface)
        ) {
            content()
        }
    }
}

@Composable
fun PreviewTheme(content: @Composable () -> Unit) {
    // Passes the system mode explicitly, which matches the default null argument.
    OneStepUiKitTheme(isSystemInDarkTheme()) { content() }
}

private fun setStatusBarStyle(
    view: View,
    colorScheme: ColorScheme,
    isLightStatusBar: Boolean
) {
    val window = (view.context as Activity).window
    // The status bar takes the scheme's primary color.
    window.statusBarColor = colorScheme.primary.toArgb()
    // True asks for dark status bar icons on a light bar.
    WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = isLightStatusBar
}
