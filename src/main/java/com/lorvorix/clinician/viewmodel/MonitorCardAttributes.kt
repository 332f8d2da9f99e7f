/*
 * Carries the figures a monitor card displays, including in-range state and date-difference text.
 */
package com.lorvorix.clinician.viewmodel

import androidx.annotation.Keep

@Keep
data class MonitorCardAttributes(
    val maxUnits: Int,
    val achievedTimeInMin: Float,
    val inRange: Boolean,
    val diffInDays: Int,
    val dateDifferenceText: String
)
