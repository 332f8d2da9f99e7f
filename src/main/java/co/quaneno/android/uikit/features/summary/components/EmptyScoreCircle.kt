package co.quaneno.android.uikit.features.summary.components

import androidx.compose.foundation.Canvas
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * The score circle with no score: a ring in the theme's dimmed surface colour. progress is the
 * share of the ring drawn, from the top, clockwise.
 */
@Composable
fun EmptyScoreCircle(
    modifier: Modifier = Modifier,
    progress: Float = 1f,
    alpha: Float = 1f,
) {
    val color = MaterialTheme.colorScheme.surfaceDim
    Canvas(modifier = modifier) {
        val stroke = 8.dp.toPx()
        drawArc(
            color = color,
            startAngle = -90f,
            sweepAngle = 360f * progress.coerceIn(0f, 1f),
            useCenter = false,
            alpha = alpha,
            style = Stroke(width = stroke),
            topLeft = androidx.compose.ui.geometry.Offset(stroke / 2, stroke / 2),
            size = androidx.compose.ui.geometry.Size(size.width - stroke, size.height - stroke)
        )
    }
}
