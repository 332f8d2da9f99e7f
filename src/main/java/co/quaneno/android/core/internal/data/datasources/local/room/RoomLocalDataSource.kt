/*
 * Stores and reads step counts, raw and analyzed background samples, and motion measurements
 * through four Room DAOs, converting between database entities and domain or DTO models with
 * asDomainModel and asDatabaseModel. Most calls switch to Dispatchers.IO with withContext, while
 * clearLocalBackgroundData, clearLocalMotionMeasurements and getRawBgSamplesFlow run in the
 * caller's context. Error handling varies: insertStepData logs and rethrows, deleteOldStepData and
 * deleteSample log and swallow, and the rest let DAO exceptions reach the caller. Metadata updates
 * read the stored row, merge the user input into it, serialize the result with Gson and write it
 * back.
 */
package co.quaneno.android.core.internal.data.datasources.local.room

import co.quaneno.android.core.internal.data.datasources.local.room.readMotionMeasurements as readMotionMeasurementsFromDao
import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.external.models.OSTBackgroundRecord
import co.quaneno.android.core.external.models.OSTRecordingSession
import co.quaneno.android.core.external.models.OSTUserInputMetaData
import co.quaneno.android.core.external.models.aggregate.AggregatedTimedDataRequest
import co.quaneno.android.core.external.models.aggregate.TimeRangedDataRequest
import co.quaneno.android.core.external.models.measurement.OSTMeasurementMetadata
import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement
import co.quaneno.android.core.internal.data.datasources.local.LocalDataSource
import co.quaneno.android.core.internal.data.datasources.local.room.dao.AnalyzedBgSampleDao
import co.quaneno.android.core.internal.data.datasources.local.room.dao.BgSampleDao
import co.quaneno.android.core.internal.data.datasources.local.room.dao.MotionMeasurementDao
import co.quaneno.android.core.internal.data.datasources.local.room.dao.StepDataDao
import co.quaneno.android.core.internal.data.datasources.local.room.entities.DatabaseStepData
import co.quaneno.android.core.internal.data.datasources.remote.models.dto.MotionMeasurementDto
import co.quaneno.android.core.internal.data.domain.BgSample
import co.quaneno.android.core.internal.data.domain.DailyStepCount
import co.quaneno.android.core.internal.data.domain.HourlyStepCount
import co.quaneno.android.core.internal.data.domain.asDatabaseModel
import co.quaneno.android.core.internal.data.domain.asDomainModel
import co.quaneno.android.core.internal.di.OSTCoreKoinComponent
import co.quaneno.android.core.internal.utils.toUtcLong
import com.google.gson.Gson
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Room-based implementation of [LocalDataSource].
 *
 * This data source handles local persistence using the Room database library.
 * It provides CRUD operations for:
 *
 * **Background Data:**
 * - [BgSample] - Raw sensor samples collected in the background
 * - [OSTBackgroundRecord] - Analyzed background records
 *
 * **Motion Measurements:**
 * - [OSTMotionMeasurement] - Measurement summaries with analysis parameters
 *
 * Most database operations are executed on the IO dispatcher.
 *
 * @property stepDataDao DAO for step count data operations
 * @property bgSampleDao DAO for raw background sensor sample operations
 * @property analyzedBgSampleDao DAO for analyzed (processed) background data operations
 * @property motionMeasurementDao DAO for motion measurement operations
 * @property logger Logger instance for logging database operations
 */
class RoomLocalDataSource(
    internal val stepDataDao: StepDataDao,
    internal val bgSampleDao: BgSampleDao,
    internal val analyzedBgSampleDao: AnalyzedBgSampleDao,
    internal val motionMeasurementDao: MotionMeasurementDao,
    internal val logger: OSTLogHandler
) : LocalDataSource, OSTCoreKoinComponent {

    /**
     * Falls back to a fixed name when simpleName is null, so the log calls below always get a
     * non-null tag.
     */
    internal val TAG =  RoomLocalDataSource::class.simpleName?: "RoomLocalDataSource"

    // Step Counter operations
    override suspend fun getStepsData(): Flow<List<DatabaseStepData>> =
        withContext(Dispatchers.IO) {
            // withContext only covers obtaining the Flow; its emissions are collected in whatever
            // context the caller collects them.
            stepDataDao.getStepsData()
        }

    /**
     * Failures are logged and passed on, so callers can tell whether the row was written.
     */
    override suspend fun insertStepData(stepData: DatabaseStepData) {
        withContext(Dispatchers.IO) {
            try {
                // Whatever the DAO returns from the insert is logged as the id, alongside the
                // timestamp and step count.
                val id = stepDataDao.insertStepData(stepData)
                logger.d(
                    TAG,
                    "Inserted StepData - id=$id, timestamp=${stepData.timestamp}, steps=${stepData.steps}"
                )
            } catch (e: Exception) {
                logger.e(TAG, "Failed to insert StepData - timestamp=${stepData.timestamp}", e)
                throw e
            }
        }
    }

    override suspend fun getStepsInRange(startTime: Long, endTime: Long): List<DatabaseStepData> =
        withContext(Dispatchers.IO) {
            stepDataDao.getStepsInRange(startTime, endTime)
        }

    override suspend fun getTotalStepsInRange(startTime: Long, endTime: Long): Int =
        withContext(Dispatchers.IO) {
            // A null total from the DAO is reported as 0, so callers always receive a number.
            stepDataDao.getTotalStepsInRange(startTime, endTime) ?: 0
        }

    override suspend fun deleteOldStepData(beforeTimestamp: Long) {
        withContext(Dispatchers.IO) {
            // Failures are logged and not rethrown, so the caller gets no signal that old rows may
            // still be present.
            try {
                stepDataDao.deleteOldStepData(beforeTimestamp)
                logger.d(TAG, "Deleted old StepData before timestamp=$beforeTimestamp")
            } catch (e: Exception) {
                logger.e(TAG, "Failed to delete old StepData before timestamp=$beforeTimestamp", e)
            }
        }
    }

    /**
     * Grouping into daily or hourly counts is done by the DAO query; these two methods only move
     * the call onto the IO dispatcher.
     */
    override suspend fun getDailySteps(startTime: Long, endTime: Long) : List<DailyStepCount> =
        withContext(Dispatchers.IO) {
            stepDataDao.getDailySteps(startTime, endTime)
        }

    override suspend fun getHourlySteps(startTime: Long, endTime: Long) : List<HourlyStepCount> =
        withContext(Dispatchers.IO) {
            stepDataDao.getHourlySteps(startTime, endTime)
        }

    /**
     * The import alias is needed: calling readMotionMeasurements(request) here would resolve to
     * this override and recurse instead of reaching the DAO-level function.
     */
    override suspend fun readMotionMeasurements(request: TimeRangedDataRequest?) = withContext(
        Dispatchers.IO){
        readMotionMeasurementsFromDao(request)
    }

    override suspend fun getBackgroundRecords(request: AggregatedTimedDataRequest?) : List<OSTBackgroundRecord> =
        withContext(Dispatchers.IO){
            readBackgroundRecords(request)
        }

    // BgSample operations
    override suspend fun getRawBgSamples(): List<BgSample> {
        return withContext(Dispatchers.IO) {
            // Each stored entity is converted to a BgSample; an empty table yields an empty list.
            bgSampleDao.getSamples().map {
                it.asDomainModel()
            }
        }
    }

    override suspend fun getRawBgSamplesFlow(): Flow<List<BgSample>> {
        // The DAO flow is passed straight to RawBgSamplesFlow without a dispatcher switch.
        return RawBgSamplesFlow(bgSampleDao.getSamplesFlow())
    }

    override suspend fun getSample(uuid: String): BgSample? {
        return withContext(Dispatchers.IO) {
            // A missing row gives null, which is returned as is rather than converted.
            bgSampleDao.getSample(uuid)?.asDomainModel()
        }
    }

    override suspend fun insertBgSample(sample: BgSample) {
        withContext(Dispatchers.IO) {
            // Failures here are not caught and reach the caller.
            bgSampleDao.insertSample(sample.asDatabaseModel())
        }
    }

    override suspend fun deleteSample(uuid: String) {
        withContext(Dispatchers.IO) {
            try {
                // Any DAO result above -1 counts as success, so a result of 0 is logged as
                // success=true; deleteMotionMeasurement, by contrast, needs a result above 0.
                val success = bgSampleDao.deleteSample(uuid) > -1
                logger.i(TAG, "deleteSample - uuid=$uuid, success=$success")
            } catch (e: Exception) {
                logger.e(TAG, "Failed to delete sample - uuid=$uuid", e)
            }
        }
    }

    // OSTBackgroundRecord operations
    override suspend fun insertBackgroundRecord(sample: OSTBackgroundRecord) {
        withContext(Dispatchers.IO) {
            // No try/catch here, so a failed insert reaches the caller.
            analyzedBgSampleDao.insertSample(sample.asDatabaseModel())
        }
    }

    override suspend fun clearLocalBackgroundData() {
        // Raw samples are cleared before analyzed ones; if the first clearAll throws, the analyzed
        // table is left untouched.
        bgSampleDao.clearAll()
        analyzedBgSampleDao.clearAll()
    }

    // OSTMotionMeasurement operations
    override suspend fun insertMotionMeasurement(recordingSession: OSTRecordingSession) {
        withContext(Dispatchers.IO) {
            // The two insertMotionMeasurement overloads are chosen by argument type: a recording
            // session or a DTO, each handed to its own helper on the IO dispatcher.
            insertMotionMeasurementFromSession(recordingSession)
        }
    }

    override suspend fun insertMotionMeasurement(motionMeasurement: MotionMeasurementDto) {
        withContext(Dispatchers.IO) {
            insertMotionMeasurementFromDto(motionMeasurement)
        }
    }

    override suspend fun getMotionMeasurement(uuid: String): OSTMotionMeasurement? {
        return withContext(Dispatchers.IO) {
            // Null is returned when no measurement exists for the uuid.
            motionMeasurementDao.getMotionMeasurement(uuid)?.asDomainModel()
        }
    }

    override suspend fun getPendingUploads(): List<OSTMotionMeasurement> {
        return withContext(Dispatchers.IO) {
            // Which rows count as pending is decided by the DAO query; each one is mapped to the
            // domain model.
            motionMeasurementDao.getPendingUploads().map { it.asDomainModel() }
        }
    }

    override suspend fun updateMotionMeasurementAnalysis(
        uuid: String,
        dto: MotionMeasurementDto
    ) {
        withContext(Dispatchers.IO) {
            // The row is keyed by dto.id. uploadTime is always the current time. analysisTime
            // falls back to now when toUtcLong yields null, and null params are stored as an empty
            // map.
            motionMeasurementDao.updateMotionMeasurementAnalysis(
                id = dto.id,
                uploadTime = Date().time,
                analysisTime = dto.timestamp.toUtcLong() ?: System.currentTimeMillis(),
                params = dto.params ?: mapOf(),
                error = dto.error,
                resultState = dto.resultState
            )
        }
    }

    override suspend fun updateMotionMeasurementUploaded(
        uuid: String,
        uploadTime: Date
    ) {
        withContext(Dispatchers.IO) {
            val uploadStatus = motionMeasurementDao.updateUpload(
                uuid,
                uploadTime
            )

            // Any result above -1 is logged as success, so an update that matched no row with a
            // returned count of 0 still logs success=true.
            val success = uploadStatus > -1
            logger.i(TAG, "updateLocalMotionMeasurement - uuid=$uuid, success=$success, uploadTime=$uploadTime")
        }
    }

    override suspend fun updateLocalMotionMeasurementMetaData(
        uuid: String,
        userInputMetaData: OSTUserInputMetaData
    ) {
        withContext(Dispatchers.IO) {
            // Each non-null user field replaces the stored one and null fields keep it: stored
            // note "a" and tags [x] with input note null and tags [y] give note "a", tags [y].
            // With no stored row or no metadata, a new object is built, with tags defaulting to an
            // empty list and enum fields stored by their value.
            val measurement = motionMeasurementDao.getMotionMeasurement(uuid)
            // Get existing metadata, if any
            val existingMetaData = measurement?.metadata

            // Update existing metadata or create new metadata from the user input
            val updatedMetaData = existingMetaData?.copy(
                note = userInputMetaData.note ?: existingMetaData.note,
                tags = userInputMetaData.tags ?: existingMetaData.tags,
                assistiveDevice = userInputMetaData.assistiveDevice?.value
                    ?: existingMetaData.assistiveDevice,
                levelOfAssistance = userInputMetaData.levelOfAssistance?.value
                    ?: existingMetaData.levelOfAssistance
            )?: OSTMeasurementMetadata(
                note = userInputMetaData.note,
                tags = userInputMetaData.tags?:listOf(),
                assistiveDevice = userInputMetaData.assistiveDevice?.value,
                levelOfAssistance = userInputMetaData.levelOfAssistance?.value
            )

            // Serialize updated metadata to JSON
            val metavalue = Gson().toJson(updatedMetaData)

            // Update in database
            val updateStatus =
                motionMeasurementDao.updateMetadata(
                    uuid,
                    metavalue
                )

            // A result of at least 1 counts as success, so an unknown uuid, where nothing was read
            // and nothing updated, logs success=false.
            val success = updateStatus > 0
            logger.d(TAG, "updateLocalMotionMeasurementMetaData - uuid=$uuid, success=$success, metaData=$updatedMetaData")
        }
    }

    override suspend fun deleteMotionMeasurement(uuid: String) {
        withContext(Dispatchers.IO) {
            val deleteStatus = motionMeasurementDao.deleteMotionMeasurement(uuid)
            // Success means the DAO reported at least one deleted row; deleting an unknown uuid
            // only logs success=false and does not throw.
            val isSuccess = deleteStatus > 0
            logger.i(TAG, "deleteMotionMeasurement - uuid=$uuid, success=$isSuccess")
        }
    }

    override suspend fun clearLocalMotionMeasurements() {
        // Unlike most methods here, this runs on the caller's dispatcher without withContext.
        motionMeasurementDao.clearAll()
    }
}
