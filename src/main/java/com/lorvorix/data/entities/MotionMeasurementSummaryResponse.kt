/*
 * Pairs a summary that may be null with a separate pending flag.
 */
package com.lorvorix.data.entities

data class MotionMeasurementSummaryResponse (val result: MotionMeasurementSummary?, val pending: Boolean)
