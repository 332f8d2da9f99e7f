package co.quaneno.android.core.internal.data.repository

import kotlinx.coroutines.flow.Flow

internal interface StepsRepository {

    suspend fun getAllWalkingBouts(): Flow<DomainWalkingBout>

    suspend fun getBoutsInRange(
        startTime: Long,
        endTime: Long
    ): Flow<DomainWalkingBout>

    suspend fun getDailySteps(
        startTime: Long,
        endTime: Long
    ): Flow<DomainDailySteps>

    suspend fun getHourlySteps(
        startTime: Long,
        endTime: Long
    ): Flow<DomainHourlySteps>

    suspend fun clearAllSteps()
}
