package com.lorvorix.compose.ui.rtmWidget

import androidx.compose.ui.graphics.Color
import com.lorvorix.compose.ui.rtmWidget.RtmUtil.UNIT_DURATION_SECONDS
import com.lorvorix.compose.ui.rtmWidget.RtmUtil.getOrdinalLabel
import com.lorvorix.compose.ui.rtmWidget.RtmUtil.timeFormatter

class RtmUnitsHandler(
  private val progressColor: Color,
  private val unitColor: Color,
) {

  /**
   * Generates a list of RTMUnit objects based on the achieved time and number of units.
   */
  fun generateUnits(achievedSeconds: Int, unitCount: Int): List<RtmUnit> {
    // achievedSeconds is not checked; a negative value leaves every unit remaining.
    require(unitCount > 0) { "Unit count must be positive" }
    return (0 until unitCount).map { index -> createUnit(index, achievedSeconds) }
  }

  /**
   * Determines the state of a unit based on its index and the achieved time.
   */
  private fun createUnit(index: Int, achievedSeconds: Int): RtmUnit {
    // Each unit owns a half-open window of 1200 seconds, e.g. index 1 spans 1200 to 2399.
    val startTime = index * UNIT_DURATION_SECONDS
    val endTime = startTime + UNIT_DURATION_SECONDS
    val label = "${getOrdinalLabel(index + 1)} unit"

    return when {
      // Past the last window every unit is achieved and none is in progress.
      achievedSeconds >= endTime -> {
        // Unit is completely achieved.
        createAchievedUnit(index, label)
      }
      // At most one unit matches here; at exactly 1200 seconds unit 0 is achieved and unit 1
      // starts at zero progress.
      achievedSeconds in startTime until endTime -> {
        // Unit is in progress.
        createInProgressUnit(index, label, achievedSeconds, startTime)
      }
      else -> {
        // Unit is yet to be started.
        createRemainingUnit(index, label)
      }
    }
  }

  /**
   * Generates a unique ID for a unit based on its index.
   */
  private fun generateUnitId(index: Int): String {
    // Ids are 1-based to match the ordinal labels.
    return "unit_${index + 1}"
  }

  /**
   * Creates a "Achieved" unit.
   */
  private fun createAchievedUnit(index: Int, label: String): RtmUnit {
    return RtmUnit(
      id = generateUnitId(index),
      text = label,
      state = RtmUnitState.ACHIEVED,
      progress = 1f,
      color = unitColor,
      progressColor = progressColor,
    )
  }

  /**
   * Creates an "in progress" unit.
   */
  private fun createInProgressUnit(
    index: Int,
    label: String,
    achievedSeconds: Int,
    startTime: Int,
  ): RtmUnit {
    val timeProgressed = achievedSeconds - startTime
    // E.g. 1500 seconds in unit 1: 300 progressed, progress 0.25, achieved "05:00", remaining
    // "-15:00".
    val progress = timeProgressed / UNIT_DURATION_SECONDS.toFloat()
    return RtmUnit(
      id = generateUnitId(index),
      text = label,
      state = RtmUnitState.IN_PROGRESS,
      progress = progress,
      achievedTime = timeFormatter(timeProgressed),
      remainingTime =
        "-${
          timeFormatter(
            UNIT_DURATION_SECONDS - timeProgressed
          )
        }",
      color = unitColor,
      progressColor = progressColor,
    )
  }

  /**
   * Creates a "Remaining" unit.
   */
  private fun createRemainingUnit(index: Int, label: String): RtmUnit {
    return RtmUnit(
      id = generateUnitId(index),
      text = label,
      state = RtmUnitState.REMAINING,
      progress = 0f,
      color = unitColor,
      progressColor = progressColor,
    )
  }
}
