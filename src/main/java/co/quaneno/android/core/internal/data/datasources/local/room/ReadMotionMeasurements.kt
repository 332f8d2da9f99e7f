/*
 * Reads motion measurements from Room as domain models and drops any whose result state is
 * EMPTY_ANALYSIS. A null request reads every stored measurement; otherwise the request's time
 * range, limit and order choose the DAO query.
 */
package co.quaneno.android.core.internal.data.datasources.local.room

import co.quaneno.android.core.external.models.aggregate.Order
import co.quaneno.android.core.external.models.aggregate.TimeRangedDataRequest
import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement
import co.quaneno.android.core.external.models.measurement.OSTResultState
import co.quaneno.android.core.internal.data.domain.asMotionMeasurementDomainModel

internal suspend fun RoomLocalDataSource.readMotionMeasurements(request: TimeRangedDataRequest?): List<OSTMotionMeasurement> {
    return if (request == null) {
        motionMeasurementDao.getMotionMeasurements()
            .asMotionMeasurementDomainModel()
            .filter { it.resultState != OSTResultState.EMPTY_ANALYSIS }
    } else {
        // A missing time range filter passes null for both bounds to the DAO.
        val startTime = request.timeRangeFilter?.startTime
        val endTime = request.timeRangeFilter?.endTime
        val limit = request.limit
        // Only DESCENDING selects the descending query; any other order value reads ascending.
        val motionMeasurements = if (request.order == Order.DESCENDING) {
            motionMeasurementDao.getMotionMeasurementsDSC(startTime, endTime, limit)
        } else {
            motionMeasurementDao.getMotionMeasurementsASC(startTime, endTime, limit)
        }
        // Filtering runs after the DAO applies the limit, so fewer items than the limit can come
        // back, e.g. limit 10 with 3 empty analyses returns 7.
        motionMeasurements
            .asMotionMeasurementDomainModel()
            .filter { it.resultState != OSTResultState.EMPTY_ANALYSIS }
    }
}
