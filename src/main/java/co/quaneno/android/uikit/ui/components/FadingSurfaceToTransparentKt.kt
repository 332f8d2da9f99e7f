package co.quaneno.android.uikit.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * A soft, gradual fade between opaque `surface` and `transparent`, filling the
 * available width.
 */
@Composable
fun FadingSurfaceToTransparent(
    modifier: Modifier = Modifier,
    // Defaults to the current surface color when null.
    color: Color? = null,
    direction: FadeDirection = FadeDirection.UP
) {
    // A null color falls back to the theme surface color, so it follows light and dark themes.
    val base = color ?: MaterialTheme.colorScheme.surface
    // UP and DOWN only swap which end of the gradient is transparent; the other end is base.
    val from = if (direction == FadeDirection.UP) Color.Transparent else base
    val to = if (direction == FadeDirection.DOWN) Color.Transparent else base

    // 9 evenly spaced colors; only the first or last one turns transparent.
    val brush = Brush.verticalGradient(
        listOf(
            from,
            base,
            base,
            base,
            base,
            base,
            base,
            base,
            to
        )
    )
    // The fade covers the first or last eighth of the height; an 80dp box fades over 10dp. The
    // height comes only from the caller's modifier or the incoming constraints.
    Box(
        modifier.fillMaxWidth()
            .background(brush = brush)
    )
}
