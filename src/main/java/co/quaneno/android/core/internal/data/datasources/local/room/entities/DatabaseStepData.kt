/*
 * Holds a step count for an interval bounded by two Long values.
 */
package co.quaneno.android.core.internal.data.datasources.local.room.entities

data class DatabaseStepData(
    val timestamp: Long,
    val endTime: Long,
    val steps: Int,
)
