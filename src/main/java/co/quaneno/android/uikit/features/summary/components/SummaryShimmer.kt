/*
 * Draws skeleton placeholders for a summary screen, built from clipped boxes and circles whose
 * fill comes from the shimmer modifier at the end of the file. That modifier records the element's
 * pixel size after layout and animates a diagonal gradient band across it from left to right. Each
 * placeholder clips its shape before shimmer is applied, so the gradient is painted only inside
 * that shape. SummaryShimmer stacks full-width bars at the bottom of the screen, and the other
 * composables arrange boxes and circles into rows and cards.
 */
package co.quaneno.android.uikit.features.summary.components

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import co.quaneno.android.uikit.ui.theme.gray200

/**
 * Any size modifiers from the caller come before the 15dp clip, so the rounded corners follow the
 * caller's size.
 */
@Composable
private fun ShimmerBox(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(15.dp))
            .shimmer()
    )
}

@Composable
fun ShimmerCircle(modifier: Modifier) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .shimmer()
    )
}

@Preview
@Composable
private fun ShimmerCirclePreview() {
    ShimmerCircle(Modifier.size(30.dp))
}

@Composable
private fun ShimmerIdRow() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The circle centres itself vertically even though the row aligns Top, so it sits at the
        // middle of the 80dp box.
        ShimmerCircle(Modifier.align(Alignment.CenterVertically).size(30.dp))

        Spacer(Modifier.height(8.dp))

        // This 25dp clip and the 15dp clip inside ShimmerBox are intersected, so the larger 25dp
        // radius decides the visible corners.
        ShimmerBox(
            Modifier
                .height(80.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(25.dp))
        )
    }
}

/**
 * startX is in dp and only shifts drawing, not layout: with the default 150 the circle starts
 * 150dp in and the thin bar below it 145dp in.
 */
@Composable
private fun ShimmerInsight(startX: Int = 150) {
    Box(
        modifier = Modifier
            .height(150.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(25.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // The surface colour fills the whole card inside the outer 25dp clip, so the shimmer bars
        // sit on a plain panel.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The width comes after the padding, so the outer slot is 272dp wide (240 plus 16 on
            // each side) and the shimmer paints only the inner 240 by 19dp area, which is 35 minus
            // 16 top padding.
            Box(
                modifier = Modifier
                    .height(35.dp)
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
                    .width(240.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .shimmer()
            )

            Spacer(Modifier.height(16.dp))

            ShimmerCircle(Modifier.size(30.dp).offset(x = startX.dp))

            // This bar is 5dp wide and 15dp tall, drawn startX minus 5 dp past the 16dp left
            // padding.
            Box(
                modifier = Modifier
                    .height(15.dp)
                    .padding(horizontal = 16.dp)
                    .offset(x = (startX - 5).dp)
                    .width(5.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .shimmer()
            )

            Box(
                modifier = Modifier
                    .height(15.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(15.dp))
                    .shimmer()
            )
        }
    }
}

@Preview
@Composable
fun SummaryShimmer() {
    Box(modifier = Modifier.fillMaxSize()) {
        // Aligning to BottomCenter inside a full-size Box pins the stack of bars to the bottom of
        // the screen.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // There are six 30dp bars and one 100dp bar in fourth place, separated by 16dp gaps,
            // with 20dp at the end, which adds up to 396dp before the outer padding.
            ShimmerBox(Modifier.fillMaxWidth().height(30.dp))
            Spacer(Modifier.height(16.dp))
            ShimmerBox(Modifier.fillMaxWidth().height(30.dp))
            Spacer(Modifier.height(16.dp))
            ShimmerBox(Modifier.fillMaxWidth().height(30.dp))
            Spacer(Modifier.height(16.dp))
            ShimmerBox(Modifier.fillMaxWidth().height(100.dp))
            Spacer(Modifier.height(16.dp))
            ShimmerBox(Modifier.fillMaxWidth().height(30.dp))
            Spacer(Modifier.height(16.dp))
            ShimmerBox(Modifier.fillMaxWidth().height(30.dp))
            Spacer(Modifier.height(16.dp))
            ShimmerBox(Modifier.fillMaxWidth().height(30.dp))

            Spacer(Modifier.size(20.dp))
        }
    }
}

@Preview
@Composable
private fun UnEvenShimmerRow(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(50.dp)
                .shimmer()
        )

        Spacer(Modifier.size(16.dp))

        // The text column is 50dp tall to match the avatar circle beside it.
        Column(
            modifier = Modifier.height(50.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShimmerBox(Modifier.height(25.dp).fillMaxWidth())
            Spacer(Modifier.height(8.dp))
            // The end padding comes after the sizes, so the painted bar is 100dp shorter than the
            // line above, which gives the uneven edge.
            ShimmerBox(Modifier.fillMaxWidth().height(15.dp).padding(end = 100.dp))
        }
    }
}

// Paints a gradient that sweeps across the element's measured width in an endless loop.
fun Modifier.shimmer(): Modifier = composed {
    // Until the first layout reports a size, the width is 0 and the animation range is 0 to 0, so
    // nothing moves. Writing size later recomposes with the real bounds.
    var size by remember { mutableStateOf(IntSize.Zero) }
    val transition = rememberInfiniteTransition(label = "")
    // For a 100px-wide element the band's left edge runs from -200 to 200 in 1500ms and then
    // repeats. Each pass therefore starts fully off the left side and ends fully off the right.
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(1500)
        ), label = ""
    )

    // The highlight colour sits in the middle of the band, between two dim edges, running
    // diagonally from the top-left to the bottom-right of a band one element-width wide.
    background(
        brush = Brush.linearGradient(
            colors = listOf(
                MaterialTheme.colorScheme.surfaceDim,
                gray200,
                MaterialTheme.colorScheme.surfaceDim
            ),
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat())
        )
    )
        .onGloballyPositioned {
            // This gets the element's pixel size after each placement, and that size feeds the
            // animation range and the gradient end point above.
            size = it.size
        }
}
