/*
 * Declares the storage, upload, analysis and sync operations for motion measurements, which are
 * addressed by their uuid string. It also exposes the analyser's progress as a StateFlow, which
 * always has a current value for collectors. Every operation suspends except resetState.
 */
package co.quaneno.android.core.internal.data.repository

import co.quaneno.android.core.external.models.OSTRecordingSession
import co.quaneno.android.core.external.models.OSTUserInputMetaData
import co.quaneno.android.core.external.models.aggregate.TimeRangedDataRequest
import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement
import co.quaneno.android.core.internal.data.datasources.remote.models.UploadResult
import co.quaneno.android.core.external.models.recording.OSTAnalyserState
import kotlinx.coroutines.flow.StateFlow

interface MotionMeasurementRepository {

    suspend fun storeMotionMeasurementSample(
        recordingSession: OSTRecordingSession,
        time: Long
    )

    suspend fun getMotionMeasurementById(uuid: String): OSTMotionMeasurement?

    suspend fun getMotionMeasurements(request: TimeRangedDataRequest?): List<OSTMotionMeasurement>

    suspend fun deleteMotionMeasurement(uuid: String)

    suspend fun uploadMotionMeasurementSample(uuid: String): UploadResult

    /**
     * With no arguments given, timeout is 60000 and interval is 3000.
     */
    suspend fun analyzeMotionMeasurement(
        uuid: String,
        timeout: Long = 60 * 1000,
        interval: Long = 3 * 1000
    )

    suspend fun updateMotionMeasurement(uuid: String, userInputMetaData: OSTUserInputMetaData)

    /**
     * Not a suspend function, so it can be called outside a coroutine.
     */
    fun resetState()

    suspend fun clear()

    suspend fun sync()

    val analyserState: StateFlow<OSTAnalyserState>
}
