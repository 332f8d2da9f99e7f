/*
 * Shows a gradient ring that spins without end, centered in whatever space its parent gives it.
 * OneStepCircularProgressIndicator fills the available size and centers the 50 dp ring from
 * GradientCircularProgressIndicator. That ring redraws each frame at an angle driven by an
 * infinite transition.
 */
package com.lorvorix.compose.ui.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvorix.compose.ui.theme.OneStepTheme

@Preview(showBackground = true)
@Composable
fun DefaultPreview() {
    OneStepTheme {
        OneStepCircularProgressIndicator()
    }
}

@Composable
fun GradientCircularProgressIndicator() {
    val infiniteTransition = rememberInfiniteTransition(label = "")
    // The angle rises linearly from 0 to 360 over 1000 ms, then restarts at 0. Since 360 and 0 are
    // the same orientation, the restart shows no jump, so the ring makes one smooth turn per
    // second.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )

    // The first and last colors match, so there is no hard seam where the sweep wraps around.
    val brush = Brush.sweepGradient(
        colors = listOf(Color(0xFFB4DCBE), Color(0xFF23A377), Color(0xFF3F6954), Color(0xFFB4DCBE))
    )
    Canvas(modifier = Modifier.size(50.dp)) {
        withTransform({
            // Rotating about the canvas center keeps the circle in place, so only the gradient
            // appears to turn.
            rotate(degrees = angle, pivot = center)
        }) {
            drawCircle(
                brush = brush,
                style = Stroke(width = 8.dp.toPx())
            )
        }
    }
}

@Composable
fun OneStepCircularProgressIndicator() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        GradientCircularProgressIndicator()
    }
}
