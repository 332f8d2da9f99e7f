/*
 * Draws one unit of a segmented tracker as a pill that animates between a compact size and a wider
 * progress size, with optional time labels above it and a caption below it. The size and caption
 * colour follow a remembered copy of the unit state, which a LaunchedEffect keyed on the unit
 * updates. The pill's inner content switches directly on unit.state to one of three private
 * composables. Thin connector spacers on each side join neighbouring units, except before the
 * first unit and after the last.
 */
package com.lorvorix.compose.ui.rtmWidget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvorix.compose.ui.component.OnestepPrimarySingleLineText
import com.lorvorix.compose.ui.theme.celloBlack
import com.lorvorix.compose.ui.theme.gray
import com.lorvorix.compose.ui.theme.unitLost

@Composable
fun RtmMonitoringSingleUnitWidget(
    unit: RtmUnit,
    progressWidth: Dp,
    unitSize: Dp,
    strokeWidth: Dp,
    durationMillis: Int,
    progressInset: Dp,
    color: Color,
    isFirst: Boolean,
    isLast: Boolean,
    showText: Boolean = true
) {

    // Remembered once per call site, starting from the first unit's state. Until the effect below
    // runs, sizing and caption colour read the previous state, while the content switch further
    // down already uses the new unit.state.
    val currentState = remember { mutableStateOf(unit.state) }

    // Keyed on unit, so the copy is refreshed only when the passed unit differs from the previous
    // key.
    LaunchedEffect(unit) {
        currentState.value = unit.state
    }

    // Progress units animate to progressWidth and all others to unitSize; with unitSize 24.dp and
    // progressWidth 120.dp the pill grows from 24.dp to 120.dp over durationMillis.
    val animatedWidth by animateDpAsState(
        targetValue =
        if (currentState.value.isProgressRtmUnit)
            progressWidth
        else
            unitSize,
        animationSpec = tween(durationMillis),
        label = "animatedWidth"
    )
    // Progress units are shortened by progressInset, so a 24.dp unit with a 4.dp inset becomes
    // 20.dp tall and reads as a bar rather than a circle.
    val animatedHeight by animateDpAsState(
        targetValue =
        if (currentState.value.isProgressRtmUnit)
            unitSize - progressInset
        else
            unitSize,
        animationSpec = tween(durationMillis),
        label = "animatedHeight"
    )

    // Tracks unit.progress whatever the state, but only the IN_PROGRESS branch reads it.
    val animatedProgress by animateFloatAsState(
        targetValue = unit.progress,
        animationSpec = tween(durationMillis),
        label = "animatedProgress"
    )

    // Half a stroke serves as both the connector length and the label inset; strokeWidth 4.dp
    // gives 2.dp.
    val safeHalfStroke = strokeWidth / 2

    Column(
        modifier = Modifier
            .width(animatedWidth),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only progress units get time labels; the others get an empty line in the same font size,
        // which keeps space for the label line.
        if (currentState.value.isProgressRtmUnit) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Inset by half a stroke so the labels line up with the pill edges rather than
                // with the connectors.
                OnestepPrimarySingleLineText(
                    modifier = Modifier
                        .padding(start = safeHalfStroke),
                    text = unit.achievedTime,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
                OnestepPrimarySingleLineText(
                    modifier = Modifier
                        .padding(end = safeHalfStroke),
                    text = unit.remainingTime,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        } else {
            OnestepPrimarySingleLineText(
                text = "",
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        }

        // Width budget with animatedWidth 120.dp and strokeWidth 4.dp: a 2.dp left connector or
        // start padding, a 116.dp pill, then a 2.dp right connector, except on the last unit.
        Row(
            modifier = Modifier
                .width(animatedWidth)
                .height(animatedHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The left connector takes the caller's color.
            if (!isFirst)
                Spacer(
                    modifier = Modifier
                        .width(safeHalfStroke)
                        .height(2.dp)
                        .background(color)
                )

            // The first unit has no left connector, so equal start padding keeps its pill at the
            // same offset as the others.
            Box(
                modifier = Modifier
                    .padding(start = if (!isFirst) 0.dp else safeHalfStroke)
                    .width(animatedWidth - strokeWidth)
                    .height(animatedHeight - strokeWidth)
                    .background(unit.color, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // Reads unit.state, not currentState, so the content changes at once while the
                // size animations catch up.
                when (unit.state) {
                    RtmUnitState.ACHIEVED -> {
                        RtmAchievedContent(durationMillis)
                    }

                    RtmUnitState.IN_PROGRESS -> {
                        RtmInProgressContent(animatedProgress, unit.progressColor)
                    }

                    RtmUnitState.REMAINING -> {
                        RtmUnitLeftContent()
                    }
                }
            }

            // The right connector shows the unit's colour only once the unit is ACHIEVED;
            // otherwise it uses unitLost.
            if (!isLast)
                Spacer(
                    modifier = Modifier
                        .width(safeHalfStroke)
                        .height(2.dp)
                        .background(
                            if (unit.state == RtmUnitState.ACHIEVED)
                                unit.color
                            else
                                unitLost
                        )
                )
        }

        // With showText false an empty caption is still laid out, keeping heights equal.
        val text = if (showText) unit.text else ""

        // REMAINING units get a grey caption, judged from currentState like the sizing.
        OnestepPrimarySingleLineText(
            text = text,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            color = if (currentState.value == RtmUnitState.REMAINING) gray else celloBlack
        )
    }
}

/**
 * ACHIEVED units show the completeTick vector, with fade timings tied to durationMillis.
 */
@Composable
private fun RtmAchievedContent(durationMillis: Int) {
    AnimatedVisibility(
        visible = true,
        enter = fadeIn(
            animationSpec = tween(durationMillis)
        ),
        exit = fadeOut(
            animationSpec = tween(durationMillis)
        )
    ) {
        Image(imageVector = completeTick, contentDescription = "")
    }
}

/**
 * Fills the pill with a bar clipped to a circle shape over a unitLost track. The zero gap and
 * zero-size stop indicator leave only the fill and the track visible, and the progress lambda
 * reads the animated value passed in.
 */
@Composable
private fun RtmInProgressContent(progress: Float, progressColor: Color) {
    LinearProgressIndicator(
        progress = { progress },
        modifier = Modifier
            .fillMaxSize()
            .clip(CircleShape),
        color = progressColor,
        trackColor = unitLost,
        strokeCap = DefaultStrokeLineCap,
        gapSize = 0.dp,
        drawStopIndicator = {
            ProgressIndicatorDefaults.drawStopIndicator(
                drawScope = this,
                stopSize = 0.dp,
                color = celloBlack,
                strokeCap = DefaultStrokeLineCap
            )
        }
    )
}

/**
 * REMAINING units show a plain pill filled with unitLost.
 */
@Composable
private fun RtmUnitLeftContent() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(unitLost, CircleShape)
    )
}
