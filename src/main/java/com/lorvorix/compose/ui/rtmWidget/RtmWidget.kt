/*
 * Draws a centred row of progress units for a time value, joined by short coloured lines. A
 * remembered RtmUnitsHandler turns timeInSeconds and unitsCount into the unit list.
 * RtmLayoutCalculator sizes units and gaps from the measured width and the system font scale. Each
 * unit's state decides the colour passed to the next connector and unit.
 */
package com.lorvorix.compose.ui.rtmWidget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lorvorix.compose.ui.theme.unitLost

@Composable
fun RtmMonitoringWidget(
    timeInSeconds: Int,
    unitsCount: Int,
    startColor: Color,
    endColor: Color,
    timeUnitWidth: Dp = 43.dp,
    progressHeightDifference: Dp = RtmUtil.PROGRESS_HEIGHT_DIFFERENCE,
    showLabel: Boolean = true
) {
    // Read only for fontScale, which the layout calculator uses to size labelled units.
    val configuration = LocalConfiguration.current
    
    // Create and remember the handler inside the composable
    val unitsHandler = remember {
        // remember has no keys, so the handler keeps the startColor and endColor from the first
        // composition.
        RtmUnitsHandler(startColor, endColor)
    }
    
    // Generate units using the handler
    var units by remember { mutableStateOf(unitsHandler.generateUnits(timeInSeconds, unitsCount)) }
    
    // Update units when timeInSeconds changes
    LaunchedEffect(timeInSeconds) {
        // The effect is keyed on timeInSeconds alone, so a change to unitsCount by itself does not
        // regenerate the units.
        units = unitsHandler.generateUnits(timeInSeconds, unitsCount)
    }
    
    // Main container
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Rebuilt on every pass of BoxWithConstraints, using the generated list's size rather than
        // unitsCount.
        val layoutCalculator = RtmLayoutCalculator(
            maxContainerWidth = maxWidth,
            unitsCount = units.size,
            timeUnitWidth = timeUnitWidth,
            systemFontScale = configuration.fontScale
        )
        
        // Progress units container
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Colour carried from the previous unit; the first unit always starts with unitLost.
            var nextStartColor = unitLost
            
            units.forEachIndexed { index, unit ->
                // Without a label the unit gets no padding and the given width
                val unitPadding = if (showLabel) layoutCalculator.unitPadding else 0.dp
                // The else branch reads the timeUnitWidth parameter, since the new local is not
                // yet in scope in its own initialiser.
                val timeUnitWidth = if (showLabel) layoutCalculator.adjustedTimeUnitWidth else timeUnitWidth

                // Draw the unit
                RtmMonitoringSingleUnitWidget(
                    unit = unit,
                    progressWidth = layoutCalculator.inProgressUnitWidth,
                    unitSize = timeUnitWidth,
                    strokeWidth = unitPadding,
                    durationMillis = 1000,
                    progressInset = progressHeightDifference,
                    color = nextStartColor,
                    isFirst = isFirstUnit(index),
                    isLast = units.isLastUnit(index),
                    showText = showLabel
                )
                
                // For example, if unit 0 is ACHIEVED with colour c, both the following connector
                // and unit 1 get c; otherwise both get unitLost.
                nextStartColor = if (unit.state == RtmUnitState.ACHIEVED) unit.color else unitLost

                // Draw the line between units (if not the last unit)
                if (!units.isLastUnit(index)) {
                    // The 2dp connector uses the colour just updated above, so it shows the state
                    // of the unit to its left.
                    Spacer(
                        modifier = Modifier
                            .width(layoutCalculator.spacingWidth)
                            .height(2.dp)
                            .background(nextStartColor)
                    )
                }
            }
        }
    }
}
