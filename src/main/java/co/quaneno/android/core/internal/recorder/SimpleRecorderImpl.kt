/*
 * Adapts a Recorder and a MotionMeasurementRepository to OSTRecorder. start builds a session,
 * initializes and starts the recorder, then keeps the session uuid. analyze later uses that uuid
 * to upload the sample, run analysis and read back the measurement. Both state flows are read live
 * from the wrapped objects.
 */
package co.quaneno.android.core.internal.recorder

import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.external.models.OSTRecordingSession
import co.quaneno.android.core.external.models.OSTUserInputMetaData
import co.quaneno.android.core.external.models.measurement.OSTActivityType
import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement
import co.quaneno.android.core.external.models.recording.OSTAnalyserState
import co.quaneno.android.core.external.models.recording.OSTRecorderState
import co.quaneno.android.core.external.services.OSTRecorder
import co.quaneno.android.core.internal.data.datasources.remote.models.UploadResult
import co.quaneno.android.core.internal.data.repository.MotionMeasurementRepository
import kotlinx.coroutines.flow.StateFlow

internal val TAG = SimpleRecorderImpl::class.simpleName ?: "SimpleRecorderImpl"

/**
 * Simple recorder implementation.
 * @property recorder Recorder implementation.
 */
internal class SimpleRecorderImpl(
    private val recorder: Recorder,
    private val motionMeasurementRepo: MotionMeasurementRepository,
    private val logger: OSTLogHandler
) : OSTRecorder {

    /**
     * Uuid of the latest started session, which analyze works on; reset leaves it unchanged.
     */
    private var uuid: String = ""

    override val analyserState: StateFlow<OSTAnalyserState>
        get() = motionMeasurementRepo.analyserState

    override val recorderState: StateFlow<OSTRecorderState>
        get() = recorder.recorderState

    override suspend fun start(
        activityType: OSTActivityType?,
        duration: Long?,
        userInputMetadata: OSTUserInputMetaData?,
        customMetadata: Map<String, Any?>?
    ) {
        val recordingSession = OSTRecordingSession(
            activityType = activityType ?: OSTActivityType.WALK,
            userInput = userInputMetadata,
            customMetaData = customMetadata?.filterValues { it != null }?.mapValues { it.value!! },
            inapp = true,
        )
        recorder.initialize()
        // A null duration becomes 360000 before it reaches the recorder.
        recorder.start(recordingSession, duration ?: 360000)
        // Set only after start returns, so a throwing initialize or start keeps the earlier uuid.
        uuid = recordingSession.uuid
    }

    override suspend fun analyze(timeout: Long): OSTMotionMeasurement? {
        // Any analyser state other than Idle is logged and thrown to the caller.
        if (analyserState.value != OSTAnalyserState.Idle) {
            val ex = IllegalStateException("Analyser is busy")
            logger.e(TAG, "Analyser is busy", ex)
            throw ex
        }
        val result = motionMeasurementRepo.uploadMotionMeasurementSample(uuid)
        // Analysis and read-back run only after a successful upload; any other UploadResult yields
        // null.
        return if (result is UploadResult.Success) {
            motionMeasurementRepo.analyzeMotionMeasurement(uuid, timeout)
            motionMeasurementRepo.getMotionMeasurementById(uuid)
        } else {
            null
        }
    }

    override suspend fun stop() {
        recorder.stop()
    }

    override fun reset() {
        motionMeasurementRepo.resetState()
        recorder.reset()
    }
}
