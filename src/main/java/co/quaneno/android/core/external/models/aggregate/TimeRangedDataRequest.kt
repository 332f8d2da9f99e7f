/*
 * Timed request of limit, order and time range, all null by default.
 */
package co.quaneno.android.core.external.models.aggregate

data class TimeRangedDataRequest(
    override val limit: Int? = null,
    override val order: Order? = null,
    override val timeRangeFilter: OSTTimeRangeFilter? = null
) : TimedDataRequest
