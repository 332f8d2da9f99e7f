/*
 * Pairs an hour string with its step total, in the same shape as DailyStepCount.
 */
package co.quaneno.android.core.internal.data.domain

data class HourlyStepCount(
    val hour: String,
    val totalSteps: Int
)
