/*
 * Reads analyzed background samples from Room and maps each one to a background record. A null
 * request returns all samples; otherwise one of four DAO queries is picked by whether a limit is
 * set and whether the order is ascending.
 */
package co.quaneno.android.core.internal.data.datasources.local.room

import co.quaneno.android.core.external.models.OSTBackgroundRecord
import co.quaneno.android.core.external.models.aggregate.AggregatedTimedDataRequest
import co.quaneno.android.core.external.models.aggregate.Order
import co.quaneno.android.core.internal.data.domain.asDomainModel

internal suspend fun RoomLocalDataSource.readBackgroundRecords(request: AggregatedTimedDataRequest?): List<OSTBackgroundRecord> {
    return if (request == null) {
        analyzedBgSampleDao.getSamples().map { it.asDomainModel() }
    } else {
        val startTime = request.timeRangeFilter?.startTime
        val endTime = request.timeRangeFilter?.endTime
        val limit = request.limit
        val order = request.order
        // A null limit selects the unlimited queries instead of passing null to the DAO.
        val samples = if (limit != null) {
            // Only ASCENDING reads ascending; any other order value falls to the descending query,
            // the reverse of the default in readMotionMeasurements.
            if (order == Order.ASCENDING) {
                analyzedBgSampleDao.getFilteredSamplesWithLimitAsc(startTime, endTime, limit)
            } else {
                analyzedBgSampleDao.getFilteredSamplesWithLimitDesc(startTime, endTime, limit)
            }
        } else {
            if (order == Order.ASCENDING) {
                analyzedBgSampleDao.getFilteredSamplesNoLimitAsc(startTime, endTime)
            } else {
                analyzedBgSampleDao.getFilteredSamplesNoLimitDesc(startTime, endTime)
            }
        }
        // No result-state filter is applied here, so the record count matches what the DAO
        // returned.
        samples.map { it.asDomainModel() }
    }
}
