/*
 * Keeps motion measurements in step between a local store and a remote service, and publishes
 * upload and analysis progress through one state flow. Recording sessions are stored locally
 * first. Uploading finds the stored record (polling for up to five seconds), checks its data file,
 * sends it and marks it uploaded, while analysis fetches the result from the remote service and
 * writes it back locally. Sync tries to upload each pending record, then pages through remote
 * measurements changed since the last completed sync and inserts them locally. Upload and analysis
 * move the shared analyser state through Uploading, Analyzing, Analyzed or Failed, resetState sets
 * it back to Idle, and outcomes are reported to analytics.
 */
package co.quaneno.android.core.internal.data.repository

import android.accounts.NetworkErrorException
import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.external.models.OSTParamName
import co.quaneno.android.core.external.models.OSTRecordingSession
import co.quaneno.android.core.external.models.OSTResult
import co.quaneno.android.core.external.models.OSTUserInputMetaData
import co.quaneno.android.core.external.models.aggregate.TimeRangedDataRequest
import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement
import co.quaneno.android.core.external.models.measurement.toResultState
import co.quaneno.android.core.external.models.recording.OSTAnalyserError
import co.quaneno.android.core.external.models.recording.OSTAnalyserState
import co.quaneno.android.core.external.services.OSTAnalyticsHandler
import co.quaneno.android.core.internal.data.datasources.local.LocalDataSource
import co.quaneno.android.core.internal.data.datasources.remote.RemoteDataSource
import co.quaneno.android.core.internal.data.datasources.remote.models.ApiResponse
import co.quaneno.android.core.internal.data.datasources.remote.models.UploadResult
import co.quaneno.android.core.internal.data.datasources.remote.models.dto.MotionMeasurementDto
import co.quaneno.android.core.internal.utils.PreferenceManager
import co.quaneno.android.core.internal.utils.files.FileHandler
import co.quaneno.android.core.internal.utils.toDateString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeoutException

/**
 * The analyser state is held in this instance, so every caller that uses the same instance sees
 * and changes one shared progress value.
 */
internal class MotionMeasurementRepositoryImpl(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource,
    private val preferenceManager: PreferenceManager,
    private val logger: OSTLogHandler,
    private val analytics: OSTAnalyticsHandler,
    private val fileProvider: FileHandler,
) : MotionMeasurementRepository {

    /**
     * Only this class writes the flow. A StateFlow keeps only its latest value, so a collector may
     * miss short-lived states such as Uploading when Failed follows quickly.
     */
    private val _analyserState = MutableStateFlow<OSTAnalyserState>(OSTAnalyserState.Idle)
    override val analyserState: StateFlow<OSTAnalyserState> = _analyserState

    /**
     * Always sends uuid, success, type, seconds and steps, with seconds and steps reported as 0
     * when absent. The result-state, parameter and error groups are added only when the DTO has
     * them.
     */
    private fun analyticsOnNewResult(motionMeasurement: MotionMeasurementDto) =
        analytics.trackEvent(
            "perception_analysis_result",
            properties = mutableMapOf<String, Any?>(
                "uuid" to motionMeasurement.id,
                "perception_uuid" to motionMeasurement.id,
                "success" to true,
                "activity_type" to motionMeasurement.type,
                "seconds" to (motionMeasurement.metadata.seconds ?: 0),
                "steps" to (motionMeasurement.metadata.steps ?: 0),
            ).apply {
                motionMeasurement.resultState?.let {
                    put("result_state", it)
                    // Falls back to "unknown" when the raw result state does not map to a known
                    // state.
                    put("result_state_name", it.toResultState()?.let { state -> state.name } ?: "unknown")
                }
                motionMeasurement.params?.let {
                    put("parameter_count", it.size)
                    // Checks for the walk score by its column name, not by the enum value.
                    put("walk_score_exists", it.containsKey(OSTParamName.WALKING_WALK_SCORE.columnName))
                }
                motionMeasurement.error?.let {
                    put("analysis_error", it.code)
                    put("analysis_error_message", it.message)
                }
            },
            external = true,
        )

    /**
     * Pages through remote measurements, newest first, up to FETCH_LIMIT per request, following
     * each response's cursor until it is null.
     */
    private suspend fun getRemoteMotionMeasurements() {
        var isFirstPage = true
        var nextCursor: String? = null
        var isComplete = false
        while (true) {
            // This is recomputed on every loop pass, but only the first request sends it as the
            // modifiedAfter filter. Later pages are requested by cursor alone.
            val lastUpdatedDate = preferenceManager.lastInAppMeasurementSync.toDateString(TimeZone.getTimeZone("UTC"))
            logger.d(TAG, "get motion measurements: lastUpdate $lastUpdatedDate")
            val result = remoteDataSource.getMotionMeasurements(
                nextCursor = nextCursor,
                descending = true,
                limit = FETCH_LIMIT,
                modifiedAfter = if (isFirstPage) lastUpdatedDate else null,
            )
            when (result) {
                is ApiResponse.Success -> {
                    val response = result.value
                    logger.i(TAG, "get motion measurements success - records: ${response.results.size}")
                    response.results.forEach { motionMeasurement ->
                        try {
                            // Insert failures are logged per record and skipped, so one bad record
                            // does not stop the rest of the page or later pages.
                            localDataSource.insertMotionMeasurement(motionMeasurement)
                        } catch (e: Exception) {
                            logger.e(TAG, "error inserting motion measurement: ${e.message}", e)
                        }
                    }
                    nextCursor = response.nextCursor
                    isFirstPage = false
                    // A null cursor marks the last page. Only this path sets isComplete.
                    if (nextCursor == null) {
                        isComplete = true
                        break
                    }
                }

                is ApiResponse.Failure -> {
                    // A failed page stops paging and leaves the stored sync time unchanged, so the
                    // next sync sends the same modifiedAfter filter again.
                    logger.e(TAG, "get motion measurements failed", result.error)
                    break
                }
            }
        }
        // The sync time is taken when the last page finishes, not when the first request was made,
        // and it is saved only after every page has succeeded.
        if (isComplete) {
            val completedAt = System.currentTimeMillis()
            logger.i(TAG, "pull analyzed results finish: ${completedAt.toDateString(dateFormat = "yyyy-MM-dd")}")
            preferenceManager.lastInAppMeasurementSync = completedAt
        }
    }

    private fun loadFile(dataPath: String): File = fileProvider.loadFile(dataPath)

    // Polls the action until it yields a measurement or the timeout elapses.
    private suspend fun tryGetMotionMeasurement(intervalMs: Long, timeoutMs: Long, action: suspend () -> OSTMotionMeasurement?): OSTMotionMeasurement? {
        // The deadline is fixed once. For example, with a 300 ms interval and a 5000 ms timeout,
        // the action runs at about 0, 300, … 4800 ms, which is at most 17 attempts when each call
        // is quick. A timeout of zero or less returns null without calling the action.
        val endTime = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < endTime) {
            val result = action()
            if (result != null) {
                return result
            }
            delay(intervalMs)
        }
        return null
    }

    /**
     * Upload and analysis change state through this method so each transition is logged.
     * resetState is the one place that writes Idle directly.
     */
    private fun updateAnalyserState(state: OSTAnalyserState) {
        logger.i(TAG, "updateAnalyserState - state: $state")
        _analyserState.value = state
    }

    private suspend fun updateMotionMeasurementAnalysis(uuid: String, motionMeasurement: MotionMeasurementDto) {
        localDataSource.updateMotionMeasurementAnalysis(uuid, motionMeasurement)
        localDataSource.getMotionMeasurement(uuid)
    }

    /**
     * Catches every exception from the upload, so sync() moves on to the next pending record
     * instead of aborting.
     */
    private suspend fun uploadSample(motionMeasurement: OSTMotionMeasurement) {
        logger.i(TAG, "Syncing walk with UUID: ${motionMeasurement.id}")
        try {
            // A Failure result carries its own throwable. Other non-success results only have
            // error text, which is wrapped in an Exception for logging.
            when (val result = uploadMotionMeasurementSample(motionMeasurement.id)) {
                is UploadResult.Success -> logger.i(TAG, "Sample ${motionMeasurement.id} uploaded")
                is UploadResult.Failure -> logger.e(TAG, "Error uploading sample", result.throwable)
                else -> logger.e(TAG, "Error uploading sample $result", Exception(result.error))
            }
        } catch (e: Exception) {
            logger.e(TAG, "Failed to upload walk with UUID: ${motionMeasurement.id}, error: ${e.message}", e)
        }
    }

    /**
     * The existence check runs first. Both a missing file and an oversized file are reported as
     * FileNotFound, and only their messages differ.
     */
    private fun validateFile(file: File): UploadResult = when {
        !fileProvider.fileExists(file) -> UploadResult.FileNotFound("File not found")
        fileProvider.isFileTooBig(file) -> UploadResult.FileNotFound("File too large")
        else -> UploadResult.Success
    }

    /**
     * Sets Analyzing before the remote request. The timeout and interval are passed through to the
     * remote source, which does the waiting.
     */
    override suspend fun analyzeMotionMeasurement(uuid: String, timeout: Long, interval: Long) {
        updateAnalyserState(OSTAnalyserState.Analyzing)
        when (val result = remoteDataSource.getMotionMeasurement(uuid, timeout, interval)) {
            is OSTResult.Success -> {
                val motionMeasurement = result.data
                logger.i(TAG, "analyzeSample - success", mapOf("uuid" to uuid, "result" to motionMeasurement))
                // The local record is updated before the state becomes Analyzed, so a collector
                // reacting to Analyzed reads the new analysis.
                updateMotionMeasurementAnalysis(uuid, motionMeasurement)
                updateAnalyserState(OSTAnalyserState.Analyzed)
                analyticsOnNewResult(motionMeasurement)
            }
            is OSTResult.Error -> {
                analytics.trackEvent(
                    "perception_analysis_result",
                    mapOf(
                        "perception_uuid" to uuid,
                        "success" to false,
                        "message" to result.exception.message.toString(),
                        "cause-message" to result.exception.cause?.message.toString(),
                    ),
                    external = true,
                )
                logger.w(TAG, "analyzeSample - error: ${result.exception}", mapOf("uuid" to uuid))
                updateAnalyserState(
                    OSTAnalyserState.Failed(
                        throwable = result.exception,
                        analyserError = when (result.exception) {
                            is TimeoutException -> OSTAnalyserError.Timeout(cause = result.exception, message = result.exception.message.toString())
                            else -> OSTAnalyserError.ServerError(cause = result.exception, message = result.exception.message.toString())
                        },
                    ),
                )
            }
        }
    }

    /**
     * Clears only the local copy. Remote records are left untouched.
     */
    override suspend fun clear() = localDataSource.clearLocalMotionMeasurements()
    /**
     * Deletes locally, then remotely. The remote call's result is not checked, and the analytics
     * event is skipped only if one of the calls throws.
     */
    override suspend fun deleteMotionMeasurement(uuid: String) {
        localDataSource.deleteMotionMeasurement(uuid)
        remoteDataSource.deleteMotionMeasurement(uuid)
        analytics.trackEvent(
            "perception_deleted",
            mapOf("perception_uuid" to uuid),
            external = true,
        )
    }

    override suspend fun getMotionMeasurementById(uuid: String): OSTMotionMeasurement? {
        return localDataSource.getMotionMeasurement(uuid)
    }

    override suspend fun getMotionMeasurements(request: TimeRangedDataRequest?): List<OSTMotionMeasurement> {
        return localDataSource.readMotionMeasurements(request)
    }

    override fun resetState() {
        _analyserState.value = OSTAnalyserState.Idle
    }

    /**
     * Runs the store on the IO dispatcher and records the given time as the last in-app walk,
     * whether or not the session was recorded at that time.
     */
    override suspend fun storeMotionMeasurementSample(recordingSession: OSTRecordingSession, time: Long) {
        withContext(Dispatchers.IO) {
            localDataSource.insertMotionMeasurement(recordingSession)
            preferenceManager.lastInAppWalk = time
            logger.i(
                TAG,
                "motion measurement stored",
                mapOf("uuid" to recordingSession.uuid),
            )
        }
    }

    /**
     * Uploads are tried before the pull. Because uploadSample catches every exception, upload
     * failures never prevent the remote fetch.
     */
    override suspend fun sync() {
        localDataSource.getPendingUploads().forEach { uploadSample(it) }
        getRemoteMotionMeasurements()
    }

    /**
     * Local metadata is written before the remote update. Analytics records only whether each
     * field is set, and tags count as set only when non-null and non-empty.
     */
    override suspend fun updateMotionMeasurement(uuid: String, userInputMetaData: OSTUserInputMetaData) {
        localDataSource.updateLocalMotionMeasurementMetaData(uuid, userInputMetaData)
        remoteDataSource.updateMotionMeasurement(uuid, userInputMetaData.note, userInputMetaData.tags, userInputMetaData.levelOfAssistance, userInputMetaData.assistiveDevice)
        analytics.trackEvent(
            "perception_updated",
            mapOf(
                "perception_uuid" to uuid,
                "note" to (userInputMetaData.note != null),
                "tags" to userInputMetaData.tags.isNullOrEmpty().not(),
                "assistive_device" to (userInputMetaData.assistiveDevice != null),
                "level_of_assistance" to (userInputMetaData.levelOfAssistance != null),
            ),
            external = true,
        )
    }

    /**
     * Returns the first failing step's result, or Success once the file is sent and the record is
     * marked uploaded. Each failure also sets the state to Failed.
     */
    override suspend fun uploadMotionMeasurementSample(uuid: String): UploadResult {
        logger.d(TAG, "measurement upload start", mapOf("uuid" to uuid))
        updateAnalyserState(OSTAnalyserState.Uploading)
        // Polls the local store every 300 ms for up to 5000 ms, covering a record that is not
        // readable yet.
        val motionMeasurement = tryGetMotionMeasurement(300, 5000) {
            localDataSource.getMotionMeasurement(uuid)
        }
        if (motionMeasurement == null) {
            logger.e(TAG, "upload abort - measurement not found", FileNotFoundException("upload abort - measurement not found"), mapOf("uuid" to uuid))
            updateAnalyserState(OSTAnalyserState.Failed(FileNotFoundException("upload abort - measurement not found"), OSTAnalyserError.General(message = "upload abort - measurement not found")))
            return UploadResult.FileNotFound("File not found")
        }
        logger.d(TAG, "motionMeasurement - uuid=$uuid, path = ${motionMeasurement.metadata.dataPath}")
        // A null or blank data path aborts before any file access.
        if (fileProvider.isNullOrBlank(motionMeasurement.metadata.dataPath)) {
            logger.e(TAG, "upload abort - dataPath is null or blank", Exception("upload abort - dataPath is null or blank"), mapOf("uuid" to uuid))
            updateAnalyserState(OSTAnalyserState.Failed(FileNotFoundException("upload abort - dataPath is null or blank"), OSTAnalyserError.General(message = "upload abort - dataPath is null or blank")))
            return UploadResult.FileNotFound("upload abort - dataPath is null or blank")
        }
        val file = loadFile(motionMeasurement.metadata.dataPath!!)
        // Any validation result other than Success aborts the upload, sets Failed, and is returned
        // to the caller unchanged.
        validateFile(file).takeIf { it != UploadResult.Success }?.let { validationError ->
            logger.e(TAG, "upload abort - $validationError", Exception("upload abort - $validationError"), mapOf("uuid" to uuid))
            updateAnalyserState(OSTAnalyserState.Failed(Exception("upload abort - $validationError"), OSTAnalyserError.General(message = "upload abort - $validationError")))
            return validationError
        }
        val uploadResult = remoteDataSource.uploadInAppMotionMeasurement(uuid, motionMeasurement, file)
        // Sent for every attempt that reached the remote upload, with the result's text as the
        // error field, including on success.
        analytics.trackEvent(
            "perception_upload_result",
            mapOf("perception_uuid" to uuid, "success" to (uploadResult == UploadResult.Success), "error" to uploadResult.toString()),
            external = true,
        )
        when (uploadResult) {
            is UploadResult.Success -> {
                logger.i(TAG, "upload motion measurement success", mapOf("uuid" to uuid))
                // The upload time is taken as the local clock time when the response is handled.
                val uploadedAt = Calendar.getInstance().time
                localDataSource.updateMotionMeasurementUploaded(uuid, uploadedAt)
                // On success the state stays Uploading. Analysis is what moves it on.
                return UploadResult.Success
            }
            else -> {
                // Client-side network loss maps to NetworkError. The listed server, storage, API,
                // conflict and rate-limit results map to ServerError, and anything else maps to
                // General.
                updateAnalyserState(
                    OSTAnalyserState.Failed(
                        IllegalStateException(uploadResult.error),
                        when (uploadResult) {
                            is UploadResult.ClientNetworkUnavailable -> OSTAnalyserError.NetworkError(NetworkErrorException(uploadResult.error), uploadResult.error)
                            is UploadResult.ServerNetworkUnavailable,
                            is UploadResult.Aws400,
                            is UploadResult.AwsNetworkError,
                            is UploadResult.Aws503,
                            is UploadResult.OneStepApiError,
                            is UploadResult.RateLimit,
                            is UploadResult.OneStepApi409,
                            -> OSTAnalyserError.ServerError(NetworkErrorException(uploadResult.error), uploadResult.error.orEmpty())
                            else -> OSTAnalyserError.General(IllegalStateException(uploadResult.error), uploadResult.error.orEmpty())
                        },
                    ),
                )
                return uploadResult
            }
        }
    }

    companion object {
        /**
         * Page size for each remote fetch in getRemoteMotionMeasurements.
         */
        val FETCH_LIMIT = 1000
        /**
         * Uses the fixed fallback name only when the class has no simple name.
         */
        val TAG = MotionMeasurementRepositoryImpl::class.simpleName ?: "WalkRepositoryImpl"
    }
}
