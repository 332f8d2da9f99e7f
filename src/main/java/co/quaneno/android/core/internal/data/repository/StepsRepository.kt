/*
 * Declares how stored step data is read and cleared. Each read returns a Flow of lists, so callers
 * collect the results instead of receiving a single snapshot, and the range queries share the same
 * Long start and end bounds.
 */
package co.quaneno.android.core.internal.data.repository

import co.quaneno.android.core.internal.data.domain.DailyStepCount
import co.quaneno.android.core.internal.data.domain.HourlyStepCount
import co.quaneno.android.core.internal.data.domain.OSTWalkingBout
import kotlinx.coroutines.flow.Flow

interface StepsRepository {

    suspend fun getAllWalkingBouts(): Flow<List<OSTWalkingBout>>

    suspend fun getBoutsInRange(
        startTime: Long,
        endTime: Long
    ): Flow<List<OSTWalkingBout>>

    suspend fun getDailySteps(
        startTime: Long,
        endTime: Long
    ): Flow<List<DailyStepCount>>

    suspend fun getHourlySteps(
        startTime: Long,
        endTime: Long
    ): Flow<List<HourlyStepCount>>

    /**
     * Unlike the reads, this returns nothing to collect.
     */
    suspend fun clearAllSteps()
}
