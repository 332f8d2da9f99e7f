/*
 * Holds one unit's label, state, fill fraction, time texts and colors; progressColor falls back to
 * color.
 */
package com.lorvorix.compose.ui.rtmWidget

import androidx.compose.ui.graphics.Color

data class RtmUnit(
  val id: String,
  val text: String,
  val state: RtmUnitState,
  val progress: Float,
  val achievedTime: String = "",
  val remainingTime: String = "",
  val color: Color,
  val progressColor: Color = color,
)
