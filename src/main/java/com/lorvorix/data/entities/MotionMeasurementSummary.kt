/*
 * Groups an optional main parameter with a required, possibly empty list of extra parameters. Only
 * perceptionUuid and extraParameters are non-null.
 */
package com.lorvorix.data.entities

data class MotionMeasurementSummary(
    val activityName: String?,
    val perceptionUuid: String,
    val dominantFlag: Long?,
    val mainParameter: MotionMeasurementParameter?,
    val extraParameters: List<MotionMeasurementParameter>,
    val interpretation: MotionMeasurementInterpretation?,

    val perceiveTime: Long?,
    val resultState: Int?
)
