/*
 * Draws a range gauge: a horizontal bar split into colored segments, one per norm part, and above
 * it a rounded bubble holding circleText that sits at the value's position with a small pointer
 * under it. NormIndicator takes the overall start and end from the first and last parts and clamps
 * the value into that span. It passes the resulting ratio to ParameterValueCircle for placement,
 * and sizes each segment by its share of the span. While composing the segments it picks the
 * bubble color and writes it into state that the bubble reads. PartTextValues prints the bounds
 * under the segments as whole numbers.
 */
package co.quaneno.android.uikit.features.summary.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.quaneno.android.core.external.models.NormPart
import co.quaneno.android.core.external.models.OSTNorm
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.ui.components.OSText
import co.quaneno.android.uikit.utils.getMockNorm
import co.quaneno.android.uikit.utils.toBubbleColor
import co.quaneno.android.uikit.utils.toPartColor

@Composable
fun NormIndicator(
    norm: OSTNorm,
    value: Float,
    circleText: String,
    modifier: Modifier = Modifier
) {

    // Shared between the segment loop and the bubble. The bubble is composed before the loop, so
    // it reads the color left by the previous composition. The loop's write then schedules a
    // recomposition in which the bubble catches up.
    var valueColor by remember {
        mutableStateOf(Color.Unspecified)
    }

    val currentDensity = LocalDensity.current

    // Same density as the screen, but ignoring the user's font scale
    val noFontScaleDensity = Density(
        currentDensity.density,
        1f
    )

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {

        // Remembered without keys, so the width seen in the first composition is kept even if the
        // constraints change later.
        val maxWidthValue = remember {
            maxWidth
        }

        // With null or empty parts the span falls back to 0..1, the Row draws nothing, and the
        // bubble can still be placed.
        val start = remember(norm) {
            norm.parts?.firstOrNull()?.start ?: 0f
        }
        val end = remember(norm) {
            norm.parts?.lastOrNull()?.end ?: 1f
        }

        val totalRange = remember(start, end) {
            end - start
        }

        // The clamped value keeps the bubble inside the bar. The color logic below still checks
        // the raw value to tell when it lies outside the span.
        val clampedValue = remember(value, start, end) {
            value.coerceIn(
                start,
                end
            )
        }

        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The circle's width is picked in dp from the text length, so the text is drawn
            // without the user's font scale to keep it the same size.
            CompositionLocalProvider(
                LocalDensity provides noFontScaleDensity
            ) {
                ParameterValueCircle(
                    maxWidthValue,
                    clampedValue,
                    start,
                    totalRange,
                    valueColor,
                    circleText
                )
            }

            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                norm.parts?.forEachIndexed { index, part ->

                    val partColor = remember(part) {
                        part.color.toPartColor()
                    }

                    val isFirst = remember {
                        index == 0
                    }

                    val isLast = remember(norm) {
                        norm.parts?.let { index == it.size - 1 } ?: false
                    }

                    // A single part is both first and last, but the first branch wins, so only its
                    // left corners are rounded.
                    val partShape = remember(isFirst, isLast) {
                        when {
                            isFirst -> RoundedCornerShape(
                                topStart = Dp(5f),
                                bottomStart = Dp(5f)
                            )

                            isLast -> RoundedCornerShape(
                                topEnd = Dp(5f),
                                bottomEnd = Dp(5f)
                            )

                            else -> RoundedCornerShape(0.dp)
                        }
                    }

                    val partLength = remember(part) {
                        part.end - part.start
                    }

                    // Row weights share the width in proportion. For parts 10..40 and 40..150 the
                    // span is 140, giving weights 30/140 ≈ 0.21 and 110/140 ≈ 0.79. Compose
                    // requires a positive weight, so each part needs end greater than start.
                    val weight = remember(partLength, totalRange) {
                        partLength / totalRange
                    }

                    // Honours each part's inclusive or exclusive bounds. For example, 40 falls in
                    // 10..40 only when includeEnd is set.
                    val inRange = remember(part, clampedValue) {
                        if (part.includeStart && part.includeEnd) {
                            clampedValue >= part.start && clampedValue <= part.end
                        } else if (part.includeStart) {
                            clampedValue >= part.start && clampedValue < part.end
                        } else if (part.includeEnd) {
                            clampedValue > part.start && clampedValue <= part.end
                        } else {
                            clampedValue > part.start && clampedValue < part.end
                        }
                    }

                    // The branches are checked in order. A value below or above the span gives
                    // every part the first or last part's color. A value at the last part's end
                    // still gets a color when that end is exclusive. Otherwise a part keeps the
                    // color already stored. With both example parts inclusive and value 40, the
                    // first part gives red and then the second gives green.
                    val bubbleColor = remember(value, start, end, inRange, part, norm) {
                        when {
                            value < start -> norm.parts?.firstOrNull()?.color?.toBubbleColor() ?: Color.Unspecified
                            value > end -> norm.parts?.lastOrNull()?.color?.toBubbleColor() ?: Color.Unspecified
                            inRange -> part.color.toBubbleColor()
                            value == norm.parts?.lastOrNull()?.end -> part.color.toBubbleColor()
                            else -> valueColor
                        }
                    }

                    // Each part writes in turn, so after the loop the state holds the color chosen
                    // for the last part.
                    valueColor = bubbleColor

                    Column(
                        modifier = Modifier
                            .weight(weight)
                            .wrapContentHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {


                        PartColoredLine(partColor, partShape)

                        Spacer(
                            modifier = Modifier.height(4.dp)
                        )

                        CompositionLocalProvider(
                            LocalDensity provides noFontScaleDensity
                        ) {
                            // With exactly two parts, the first part's end label is left out,
                            // because the last part's start label shows the same number.
                            PartTextValues(
                                isFirst = isFirst,
                                isLast = isLast,
                                part = part,
                                isTwoParts = (norm.parts?.size == 2)
                            )
                        }
                    }
                }
            }
        }

    }

}

@Composable
private fun ParameterValueCircle(
    totalWidth: Dp,
    clampedValue: Float,
    totalStart: Float,
    totalRange: Float,
    color: Color,
    circleText: String
) {
    // Widths for one to five characters grow with the text. Six or more characters fall to 52dp.
    // The height stays 32dp.
    val circleSize = remember {
        when (circleText.length) {
            1, 2 -> 32.dp
            3 -> 40.dp
            4 -> 46.dp
            5 -> 54.dp
            else -> 52.dp
        }
    }

    val triangleSize = 4.dp

    // Leaves room for the circle and the pointer, so the bubble stays within the measured width at
    // both ends of the span.
    val canvasWidth = totalWidth - circleSize - triangleSize

    val positionRatio = (clampedValue - totalStart) / totalRange

    // Horizontal position of the pointer below the circle
    val triangleOffset = canvasWidth * positionRatio + triangleSize

    // Moves the circle left by half its width, so the centered pointer lands on triangleOffset.
    // Example: width 360dp, span 10..150, value 105.3, text "105.3" (54dp). Canvas 302dp, ratio ≈
    // 0.681, pointer ≈ 209.6dp, circle ≈ 182.6dp. At ratio 0 a 32dp circle gets offset −12dp.
    val circleOffset = triangleOffset - (circleSize / 2)

    Column(
        modifier = Modifier
            .offset(circleOffset),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .size(
                    width = circleSize,
                    height = 32.dp
                )
                .background(
                    color = color,
                    shape = RoundedCornerShape(50)
                )
        ) {
            OSText(
                modifier = Modifier
                    .padding(triangleSize)
                    .align(Alignment.Center),
                text = circleText,
                fontSize = 16.sp,
                color = Color.White,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center
            )
        }

        Spacer(
            modifier = Modifier
                .height(2.dp)
        )

        // The pointer is a 4dp-wide gray bar centered under the circle.
        Spacer(
            modifier = Modifier
                .height(12.dp)
                .width(triangleSize)
                .background(
                    colorResource(
                        R.color.gray
                    )
                )
                .padding(
                    bottom = 8.dp
                )
                .align(Alignment.CenterHorizontally)
        )
    }

}

@Composable
private fun PartColoredLine(
    color: Color,
    shape: RoundedCornerShape
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(5.dp)
            .background(
                color = color,
                shape = shape
            ),
    )
}

/**
 * Only the outer parts get labels. The first and last parts show their start, and the last part
 * shows its end. The first part also shows its end unless there are exactly two parts. Middle
 * parts show nothing. Values are cut to Int, so 3.5 shows "3".
 */
@Composable
fun PartTextValues(
    isFirst: Boolean,
    isLast: Boolean,
    part: NormPart,
    isTwoParts: Boolean
) {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {

        if (isFirst || isLast) {
            OSText(
                modifier = Modifier
                    .padding(
                        start = 4.dp,
                        end = 0.dp,
                        top = 0.dp,
                        bottom = 0.dp
                    )
                    .align(Alignment.CenterStart)
                    .offset((if (isLast) -8 else 0).dp),
                text = part.start.toInt().toString()
            )
        }

        // && binds tighter than ||, so this reads isLast || (isFirst && !isTwoParts).
        if (isLast || isFirst && !isTwoParts) {
            OSText(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .offset((if (isFirst) 8 else 0).dp),
                text = part.end.toInt().toString()
            )
        }
    }
}

/**
 * These fixed inputs exercise the bubble's position, color and circle size at different values.
 */
@Composable
fun PreviewNormIndicator() {
    NormIndicator(
        norm = getMockNorm(),
        value = 3.53f,
        circleText = "3.53"
    )
}

@Composable
fun PreviewNormIndicator3() {
    NormIndicator(
        norm = getMockNorm(),
        value = 3.6f,
        circleText = "3.6"
    )
}

@Composable
fun PreviewNormIndicator5() {
    NormIndicator(
        norm = getMockNorm(),
        value = 1f,
        circleText = "1"
    )
}

@Composable
fun PreviewNormIndicator6() {
    NormIndicator(
        norm = getMockNorm(),
        value = 10f,
        circleText = "10"
    )
}

/**
 * Two parts sharing the bound 40. The first part gets only its start label, and the value 105.3
 * lands in the green part.
 */
@Composable
fun PreviewNormIndicatorTwoValues() {
    NormIndicator(
        norm = OSTNorm(
            units = "steps/min",
            parts = listOf(
                NormPart(
                    start = 10f,
                    end = 40f,
                    color = "red",
                    includeStart = true,
                    includeEnd = true
                ),
                NormPart(
                    start = 40f,
                    end = 150f,
                    color = "green",
                    includeStart = true,
                    includeEnd = true
                )
            )
        ),
        value = 105.3f,
        circleText = "105.3"
    )
}
