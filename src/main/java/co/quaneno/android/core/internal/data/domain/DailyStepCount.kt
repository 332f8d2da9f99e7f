/*
 * Pairs a day string with its total steps; the day's format is not checked here.
 */
package co.quaneno.android.core.internal.data.domain

data class DailyStepCount(
    val day: String,
    val totalSteps: Int
)
