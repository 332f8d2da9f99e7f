/*
 * Declares the internal contract of the SDK core: reading, updating and deleting motion
 * measurements by uuid, querying background records either raw or aggregated, and managing
 * recording, user attributes, connection state and background monitoring. Most data operations are
 * suspend functions and must run inside a coroutine, while deletion, connection and monitoring
 * toggles are plain calls. Monitoring statistics come back as a Flow, so callers collect ongoing
 * updates instead of a single value.
 */
package co.quaneno.android.core.internal

import co.quaneno.android.core.external.models.OSTBackgroundRecord
import co.quaneno.android.core.external.models.OSTMockIMU
import co.quaneno.android.core.external.models.OSTUserInputMetaData
import co.quaneno.android.core.external.models.aggregate.AggregatedTimedDataRequest
import co.quaneno.android.core.external.models.aggregate.OSTAggregatedBackgroundRecord
import co.quaneno.android.core.external.models.aggregate.TimeRangedDataRequest
import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement
import co.quaneno.android.core.external.models.sdkOut.OSTUserAttributes
import co.quaneno.android.core.external.services.OSTMotionDataService
import co.quaneno.android.core.external.services.OSTRecorder
import co.quaneno.android.core.internal.data.repository.StepsRepository
import co.quaneno.android.core.internal.utils.Annotations
import co.quaneno.android.core.external.models.sdkOut.OSTBackgroundMonitoringStats
import kotlinx.coroutines.flow.Flow

internal interface SdkCore {
    /**
     * The result is nullable, so callers must handle an absent measurement.
     */
    @Annotations.Public
    suspend fun readSingleMotionMeasurement(uuid: String): OSTMotionMeasurement?

    @Annotations.Public
    suspend fun readMotionMeasurements(request: TimeRangedDataRequest? = null): List<OSTMotionMeasurement>

    @Annotations.Internal
    suspend fun rawBackgroundRecords(): List<OSTBackgroundRecord>

    /**
     * The request is nullable but, unlike readMotionMeasurements, has no default, so callers must
     * pass null explicitly.
     */
    @Annotations.Public
    suspend fun aggregateBackgroundRecords(request: AggregatedTimedDataRequest?): List<OSTAggregatedBackgroundRecord>

    @Annotations.Public
    fun deleteMotionMeasurement(uuid: String)

    @Annotations.Public
    suspend fun updateMotionMeasurement(
        uuid: String,
        userInputMetaData: OSTUserInputMetaData
    )
    @get:Annotations.Public
    val stepRepository: StepsRepository

    @Annotations.Public
    fun getRecordingService(): OSTRecorder

    @Annotations.Public
    fun updateUserAttributes(userAttributes: OSTUserAttributes)

    @Annotations.Internal
    fun setMockIMU(imu: OSTMockIMU)
    fun sync()
    @Annotations.Internal
    fun isConnected(): Boolean
    @Annotations.Public
    suspend fun getMotionDataService(): OSTMotionDataService
    @Annotations.Public
    fun disconnect()
    @Annotations.Public
    fun registerBackgroundMonitoring()
    @Annotations.Public
    fun unregisterBackgroundMonitoring()
    @Annotations.Public
    fun isBackgroundMonitoringActive(): Boolean
    /**
     * This suspends before it returns the Flow, so a coroutine is needed both to get the stream
     * and to collect it.
     */
    @Annotations.Public
    suspend fun backgroundMonitoringStats(): Flow<OSTBackgroundMonitoringStats>

    /**
     * When no argument is passed, the timeout is 30_000 ms, which is 30 seconds.
     */
    @Annotations.Internal
    fun testInAppWalk(timeoutMillis: Long = 30_000L)
    @Annotations.Internal
    fun testBackgroundRecording()
}
