package com.lorvorix.compose.ui.rtmWidget

import androidx.compose.ui.unit.dp

object RtmUtil {

  val PROGRESS_HEIGHT_DIFFERENCE = 15.dp
  const val ANIMATION_DURATION_MS = 1000
  const val UNIT_DURATION_SECONDS = 1200
  val TEXT_ESTIMATION_WIDTH = 48.dp
  const val BASE_WEIGHT = 1.0f
  const val INITIAL_DECREASE = 0.4f
  const val STEP_DECREASE = 0.1f
  const val FINAL_ADJUSTMENT = 0.05f

  /**
   * Generates the ordinal label (1st, 2nd, etc.) for a given unit index.
   */
  fun getOrdinalLabel(index: Int): String {
    // Only 1, 2 and 3 get st, nd or rd; every other index uses th.
    return when (index) {
      1 -> "${index}st"
      2 -> "${index}nd"
      3 -> "${index}rd"
      else -> "${index}th"
    }
  }

  /**
   * Formats the given time in seconds into "MM:SS" format.
   */
  fun timeFormatter(seconds: Int): String {
    // Minutes are not wrapped into hours: 3725 seconds gives "62:05".
    val minutes = seconds / 60
    val remainingSeconds = seconds % 60
    return "%02d:%02d".format(minutes, remainingSeconds)
  }
}
