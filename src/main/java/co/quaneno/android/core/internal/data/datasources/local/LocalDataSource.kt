/*
 * Declares the local storage contract for step counts, motion measurements, background samples and
 * background records; every method is suspend, so callers must run inside a coroutine. Reads of
 * steps and raw samples come both as Flow streams and as lists, while insert, update, delete and
 * clear methods handle writes. Motion measurements are addressed by a string uuid that ties
 * together insertion, analysis and upload updates, metadata edits and deletion.
 */
package co.quaneno.android.core.internal.data.datasources.local

import co.quaneno.android.core.external.models.OSTBackgroundRecord
import co.quaneno.android.core.external.models.OSTRecordingSession
import co.quaneno.android.core.external.models.OSTUserInputMetaData
import co.quaneno.android.core.external.models.aggregate.AggregatedTimedDataRequest
import co.quaneno.android.core.external.models.aggregate.TimeRangedDataRequest
import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement
import co.quaneno.android.core.internal.data.datasources.local.room.entities.DatabaseStepData
import co.quaneno.android.core.internal.data.datasources.remote.models.dto.MotionMeasurementDto
import co.quaneno.android.core.internal.data.domain.BgSample
import co.quaneno.android.core.internal.data.domain.DailyStepCount
import co.quaneno.android.core.internal.data.domain.HourlyStepCount
import kotlinx.coroutines.flow.Flow

interface LocalDataSource {
    /**
     * Suspends to hand back the Flow, which the caller then collects to receive each step list.
     */
    suspend fun getStepsData(): Flow<List<DatabaseStepData>>
    suspend fun insertStepData(stepData: DatabaseStepData)
    suspend fun getStepsInRange(startTime: Long, endTime: Long): List<DatabaseStepData>
    /**
     * Returns one Int total for the same bounds that getStepsInRange uses to return individual
     * rows.
     */
    suspend fun getTotalStepsInRange(startTime: Long, endTime: Long): Int
    suspend fun deleteOldStepData(beforeTimestamp: Long)
    suspend fun getDailySteps(startTime: Long, endTime: Long): List<DailyStepCount>
    suspend fun getHourlySteps(startTime: Long, endTime: Long): List<HourlyStepCount>

    /**
     * Overloaded to store a measurement from either a remote DTO or an OSTRecordingSession.
     */
    suspend fun insertMotionMeasurement(motionMeasurement: MotionMeasurementDto)
    suspend fun insertMotionMeasurement(recordingSession: OSTRecordingSession): Unit
    suspend fun getMotionMeasurement(uuid: String): OSTMotionMeasurement?
    suspend fun deleteMotionMeasurement(uuid: String)
    suspend fun readMotionMeasurements(request: TimeRangedDataRequest?): List<OSTMotionMeasurement>
    suspend fun updateMotionMeasurementAnalysis(uuid: String, dto: MotionMeasurementDto)
    suspend fun updateMotionMeasurementUploaded(uuid: String, uploadTime: java.util.Date)
    suspend fun clearLocalMotionMeasurements()

    // BG Sampling
    suspend fun getRawBgSamplesFlow(): Flow<List<BgSample>>

    /**
     * One-shot counterpart to getRawBgSamplesFlow.
     */
    suspend fun getRawBgSamples(): List<BgSample>

    suspend fun insertBgSample(sample: BgSample)

    suspend fun getSample(uuid: String): BgSample?

    suspend fun deleteSample(uuid: String)

    suspend fun getBackgroundRecords(request: AggregatedTimedDataRequest?): List<OSTBackgroundRecord>

    suspend fun insertBackgroundRecord(sample: OSTBackgroundRecord)

    suspend fun getPendingUploads(): List<OSTMotionMeasurement>

    suspend fun updateLocalMotionMeasurementMetaData(uuid: String, userInputMetaData: OSTUserInputMetaData)

    suspend fun clearLocalBackgroundData()
}
