/*
 * Splits a container's width across a row of units. The in-progress unit's share shrinks as the
 * unit count grows, each unit gets a width widened for scaled text, and what remains becomes equal
 * gaps. Every value is lazy, computed once on first read.
 */
package com.lorvorix.compose.ui.rtmWidget

import androidx.compose.ui.unit.times
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lorvorix.compose.ui.rtmWidget.RtmUtil.BASE_WEIGHT
import com.lorvorix.compose.ui.rtmWidget.RtmUtil.FINAL_ADJUSTMENT
import com.lorvorix.compose.ui.rtmWidget.RtmUtil.INITIAL_DECREASE
import com.lorvorix.compose.ui.rtmWidget.RtmUtil.STEP_DECREASE
import com.lorvorix.compose.ui.rtmWidget.RtmUtil.TEXT_ESTIMATION_WIDTH

class RtmLayoutCalculator(
  private val maxContainerWidth: Dp,
  private val unitsCount: Int,
  private val timeUnitWidth: Dp,
  private val systemFontScale: Float,
) {

  /**
   * Calculates the width weight for progress width based on the given position.
   */
  private fun calculateProgressWidthWeight(position: Int): Float {
    require(position > 0) { "Position must be positive" }
    // With one unit the full width is used; otherwise, e.g. position 3 gives 1.0 - (0.4 + 1 × 0.1)
    // - 0.05 = 0.45 of the width.
    return when (position) {
      1 -> BASE_WEIGHT
      else ->
        BASE_WEIGHT - (INITIAL_DECREASE + (position - 2) * STEP_DECREASE) - FINAL_ADJUSTMENT
    }
  }

  /**
   * Calculates the spacing width between units for layout.
   */
  private fun calculateSpacingWidth(): Dp {
    val totalAdjustedUnitWidth = adjustedTimeUnitWidth * unitsCount
    val availableSpace = maxContainerWidth - inProgressUnitWidth - totalAdjustedUnitWidth
    // E.g. 300 dp, three 40 dp units and a 135 dp in-progress unit leave 45 dp, split into 2 gaps
    // of 22.5 dp.
    return availableSpace / (unitsCount - 1)
  }

  /**
   * Extra width so a label about 48 dp wide at font scale 1 fits; it is zero when the unit is
   * already wide enough.
   */
  val unitPadding: Dp by lazy { (systemFontScale * TEXT_ESTIMATION_WIDTH - timeUnitWidth).coerceAtLeast(0.dp) }

  val adjustedTimeUnitWidth: Dp by lazy { timeUnitWidth + unitPadding }

  /**
   * Width for the currently in-progress unit.
   */
  val inProgressUnitWidth: Dp by lazy {
    maxContainerWidth * calculateProgressWidthWeight(unitsCount)
  }

  /**
   * Spacing between units.
   */
  val spacingWidth: Dp by lazy { calculateSpacingWidth() }
}
