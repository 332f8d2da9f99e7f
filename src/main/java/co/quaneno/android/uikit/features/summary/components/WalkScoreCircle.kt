/*
 * Draws a circular score gauge. When a score is present, a round-capped ring animates to score/100
 * over one second, and centered text stacks a label, the number and "of 100". When the score is
 * null, it shows EmptyScoreCircle instead. One alpha value drives both the fade of the two side
 * labels and the height of the top spacer, so changing alpha alone moves between a compact and a
 * full look.
 */
package co.quaneno.android.uikit.features.summary.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp
import co.quaneno.android.uikit.ui.components.OSText
import co.quaneno.android.uikit.ui.theme.bad

val NoScoreStrokeWidthCollapsed = 2.dp
val NoScoreStrokeWidthExpanded = 4.dp

val NoScoreCircleOffsetYCollapsed = 9.dp
val NoScoreCircleOffsetYExpanded = 0.dp

@Composable
fun WalkScoreCircle(
    modifier: Modifier = Modifier,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    size: Dp,
    strokeWidth: Dp,
    alpha: Float = 0f,
    scoreFontSize: TextUnit,
    walkScore: Int? = null,
    progressColor: Color,
) {
    // Holds the target fraction in remembered state, so animateFloatAsState sees each change and
    // animates rather than jumping. It starts at 0, so the first score sweeps up from an empty
    // ring.
    var progress by remember { mutableFloatStateOf(0f) }
    val animatedProgress by animateFloatAsState(progress, animationSpec = tween(1000), label = "")
    // Grows the top gap with alpha, for example 10dp at alpha 0, 12.5dp at 0.5 and 15dp at 1,
    // which pushes the number lower as the labels appear.
    val spacerHeight = lerp(10.dp, 15.dp, alpha)
    // Keyed on walkScore, so it reruns only when the score changes. A score of 80 sets the target
    // to 0.8, and null resets it to 0.
    LaunchedEffect(walkScore) { progress = walkScore?.let { it / 100f } ?: 0f }
    Box(
        modifier = modifier.offset(x = offsetX, y = offsetY),
        contentAlignment = Alignment.TopStart
    ) {
        // The ring and the text column are drawn only for a real score, which also lets walkScore
        // be used as non-null below.
        if (walkScore != null) {
            // Passing progress as a lambda means animatedProgress is read when the ring draws,
            // rather than captured once.
            CircularProgressIndicator(
                { animatedProgress },
                modifier = Modifier
                    .size(size)
                    .align(Alignment.Center),
                color = progressColor,
                strokeWidth = strokeWidth,
                trackColor = MaterialTheme.colorScheme.surfaceDim,
                strokeCap = StrokeCap.Round
            )
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(vertical = 5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(Modifier.height(spacerHeight))
                OSText(
                    modifier = Modifier
                        .graphicsLayer { setLayerAlpha(alpha, this) }
                        .align(Alignment.CenterHorizontally),
                    text = "Score",
                    lineHeight = 10.sp,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.SemiBold
                )
                OSText(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    text = walkScore.toString(),
                    lineHeight = 17.sp,
                    fontSize = scoreFontSize,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Normal
                )
                OSText(
                    modifier = Modifier
                        .graphicsLayer { setLayerAlpha(alpha, this) }
                        .align(Alignment.CenterHorizontally),
                    text = "of 100",
                    lineHeight = 20.sp,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Normal
                )
                Spacer(Modifier.height(10.dp))
            }
        } else {
            // With no score, the empty circle takes the same size and alpha, so both states fill
            // the same area.
            EmptyScoreCircle(
                modifier = Modifier.size(size),
                alpha = alpha
            )
        }
    }
}

/**
 * The preview uses alpha 1 to show the labelled look, with a score of 80 that fills four fifths of
 * the ring.
 */
@Preview
@Composable
fun WalkScoreCirclePreview(modifier: Modifier = Modifier) {
    Box(
        modifier = Modifier.size(100.dp), contentAlignment = Alignment.TopStart
    ) {
        WalkScoreCircle(
            offsetY = 0.dp,
            offsetX = 0.dp,
            size = 100.dp,
            strokeWidth = 7.dp,
            alpha = 1f,
            scoreFontSize = 40.sp,
            walkScore = 80,
            progressColor = bad
        )
    }
}

/**
 * Clamps alpha to the 0..1 range before it reaches the layer, so 1.3 draws as 1 and -0.2 as 0.
 */
private fun setLayerAlpha(alpha: Float, scope: GraphicsLayerScope) {
    val clampedAlpha = alpha.coerceIn(0f, 1f)
    scope.alpha = clampedAlpha
}
