package co.quaneno.android.core.internal.data.repository

import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.internal.data.datasources.local.LocalDataSource
import co.quaneno.android.core.internal.data.domain.toDomainModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

private const val TAG = "StepsRepository"

internal class StepsRepositoryImpl(
    private val localDataSource: LocalDataSource,
    private val logger: OSTLogHandler
) : StepsRepository {

    /**
     * Retrieves all walking bouts from the local data source and maps them to
     * domain models.
     */
    override suspend fun getAllWalkingBouts() = localDataSource
        .getStepsData()
        .map { entities ->
            entities.map { it.toDomainModel() }
        }.flowOn(Dispatchers.IO)

    /**
     * Gets walking bouts for a specific date range.
     */
    override suspend fun getBoutsInRange(startTime: Long, endTime: Long) =
        flow {
            // The query runs once per collection, inside the IO dispatcher set by flowOn, so each
            // collector receives exactly one list snapshot.
            val bouts = localDataSource.getStepsInRange(startTime, endTime)
            val domainBouts = bouts.map { it.toDomainModel() }
            emit(domainBouts)
        }.flowOn(Dispatchers.IO)

    /**
     * Gets total steps per hour for a specific date range.
     */
    override suspend fun getHourlySteps(startTime: Long, endTime: Long) =
        flow {
            // Single emission per collection; collecting again reruns the query.
            emit(localDataSource.getHourlySteps(startTime, endTime))
        }.flowOn(Dispatchers.IO)

    /**
     * Gets total steps per day for a specific date range.
     */
    override suspend fun getDailySteps(startTime: Long, endTime: Long) =
        flow {
            emit(localDataSource.getDailySteps(startTime, endTime))
        }.flowOn(Dispatchers.IO)

    /**
     * Clears step tracking data older than ten days.
     */
    override suspend fun clearAllSteps() {
        // Delete data older than 10 days.
        val tenDaysAgo = System.currentTimeMillis() - (10 * 24 * 60 * 60 * 1000)
        // The cutoff offset is 10*24*60*60*1000 = 864,000,000 ms, computed as Int; it stays below
        // Int.MAX_VALUE, so it does not overflow before being subtracted from the Long clock.
        localDataSource.deleteOldStepData(tenDaysAgo)
        logger.d(TAG, "Cleared all step data.")
    }
}
