/*
 * Builds a grey skeleton layout with an animated shine that stands in for content while it loads.
 * ShimmerList is the only public composable here. It stacks full-width bars, an uneven avatar row
 * and three rounded rows, separated by spacers. Every block gets its look from the shimmer
 * modifier, either through ShimmerBox or by clipping a circle and then calling shimmer directly.
 * Each shimmer call keeps its own measured size in remembered state and slides its own gradient
 * across that width.
 */
package com.lorvorix.main.today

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * The 5.dp clip comes before shimmer so the gradient background is cut to the rounded shape. If a
 * caller adds its own clip, that clip is applied first and both shapes limit the drawn area.
 */
@Composable
private fun ShimmerBox(modifier: Modifier = Modifier){
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(5.dp))
            .shimmer()
    )
}


@Composable
private fun ShimmerIdRow(){
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The clip comes before shimmer, so the background fills only the circle. Its align call
        // centres the circle vertically against the 80.dp box, overriding the row's Top alignment.
        Box(modifier = Modifier
            .size(30.dp)
            .clip(CircleShape)
            .align(Alignment.CenterVertically)
            .shimmer()
        )
        Spacer(Modifier.size(8.dp))
        // Row gives later children only the width left after the 30.dp circle and 8.dp spacer, so
        // fillMaxWidth stretches this box to the end of the row.
        ShimmerBox(
            modifier = Modifier
                .height(80.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(25.dp))
        )
    }
}


@Composable
fun ShimmerList() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        ShimmerBox(
            modifier = Modifier
                .height(20.dp)
                .fillMaxWidth()
        )
        Spacer(Modifier.size(16.dp))
        ShimmerBox(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
        )
        Spacer(Modifier.size(24.dp))
        ShimmerBox(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
        )
        Spacer(Modifier.size(24.dp))
        // 0.7f is a fraction of the column's width after its 16.dp padding on each side.
        UnEvenShimmerRow(
            modifier = Modifier
                .fillMaxWidth(0.7f)
        )
        Spacer(Modifier.size(24.dp))
        ShimmerBox(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
        )
        Spacer(Modifier.size(24.dp))
        ShimmerBox(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
        )
        Spacer(Modifier.size(24.dp).fillMaxWidth())
        ShimmerBox(
            modifier = Modifier
                .height(20.dp)
                .fillMaxWidth(0.5f)
        )
        Spacer(Modifier.size(16.dp))
        ShimmerIdRow()
        Spacer(Modifier.size(16.dp))
        ShimmerIdRow()
        Spacer(Modifier.size(16.dp))
        ShimmerIdRow()
    }
}

@Composable
private fun UnEvenShimmerRow(
    modifier: Modifier = Modifier
){
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(50.dp)
                .shimmer()
        )
        Spacer(Modifier.size(16.dp))
        Column(
            modifier = Modifier.height(50.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ShimmerBox(
                modifier = Modifier
                    .height(25.dp)
                    .fillMaxWidth()
            )
            Spacer(Modifier.size(8.dp))
            // The end padding comes before ShimmerBox adds its clip and background, so this bar is
            // drawn 100.dp shorter than the bar above it.
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(15.dp)
                    .padding(end = 100.dp)
            )
        }

    }
}

// Sweeps a gradient across the element's measured width in an endless loop.
fun Modifier.shimmer(): Modifier = composed {
    // Holds the element's size in pixels, which starts at zero before the first layout. The
    // animation bounds and gradient ends are read from it, so they follow each new measurement.
    var size by remember {
        mutableStateOf(IntSize.Zero)
    }
    val transition = rememberInfiniteTransition("")
    // The offset runs from minus two widths to plus two widths and restarts on each cycle. For
    // example, with a width of 300 px it moves from -600 to 600 over 1500 ms, so the 300 px
    // gradient band crosses the element only while the offset is between -300 and 300.
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500)
        ), label = ""
    )

    // The end point sits one width to the right and one height down from the start, which makes
    // the light-dark-light band run diagonally. Outside the band the edge colour is clamped.
    background(
        brush = Brush.linearGradient(
            colors = listOf(
                Color(0xFFB8B5B5),
                Color(0xFF797878),
                Color(0xFFB8B5B5),
            ),
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat())
        )
    )
        .onGloballyPositioned {
            // Runs after each layout and stores the size in pixels, the same unit the Offset
            // values use.
            size = it.size
        }
}
