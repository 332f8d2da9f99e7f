/*
 * Timed data request that adds an optional window slicer; every field defaults to null.
 */
package co.quaneno.android.core.external.models.aggregate

data class AggregatedTimedDataRequest(
    val window: TimeRangeSlicer? = null,
    override val limit: Int? = null,
    override val timeRangeFilter: OSTTimeRangeFilter? = null,
    override val order: Order? = null
) : TimedDataRequest
