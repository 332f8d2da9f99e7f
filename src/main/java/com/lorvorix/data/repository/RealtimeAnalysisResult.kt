/*
 * Result for one bucket: its wall-clock span, step count and cadence.
 */
package com.lorvorix.data.repository

data class RealtimeAnalysisResult(
    val startEpoch: Long,
    val endEpoch: Long,
    val steps: Int = 0,
    val cadence: Number?,
)
