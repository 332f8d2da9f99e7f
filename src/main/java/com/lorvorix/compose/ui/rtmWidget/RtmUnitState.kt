/*
 * Marks where a unit stands; only IN_PROGRESS counts as the progress unit.
 */
package com.lorvorix.compose.ui.rtmWidget

enum class RtmUnitState {
  REMAINING,
  ACHIEVED,
  IN_PROGRESS;

  val isProgressRtmUnit: Boolean
    get() = this == IN_PROGRESS
}
