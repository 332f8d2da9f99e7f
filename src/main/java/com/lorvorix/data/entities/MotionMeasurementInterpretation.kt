/*
 * Pairs an optional score with optional text; either may be null.
 */
package com.lorvorix.data.entities

data class MotionMeasurementInterpretation(
    val score: Int?,
    val text: String?,
)
