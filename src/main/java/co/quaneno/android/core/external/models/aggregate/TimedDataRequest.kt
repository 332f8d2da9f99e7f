/*
 * Extends the base request with an optional time range filter.
 */
package co.quaneno.android.core.external.models.aggregate

interface TimedDataRequest: OSTDataRequest {

    val timeRangeFilter: OSTTimeRangeFilter?
}
