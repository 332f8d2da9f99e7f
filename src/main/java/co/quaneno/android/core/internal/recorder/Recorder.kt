package co.quaneno.android.core.internal.recorder

import co.quaneno.android.core.external.models.OSTRecordingSession
import co.quaneno.android.core.external.models.recording.OSTRecorderState
import kotlinx.coroutines.flow.StateFlow

interface Recorder {
    fun initialize()

    /**
     * The default duration is RECORDER_LIMIT_MS, the longest start accepts; the default timeout is
     * 3,600,000 ms, which is one hour.
     */
    suspend fun start(recordingSession: OSTRecordingSession, duration: Long = RECORDER_LIMIT_MS)
    suspend fun blockingRun(recordingSession: OSTRecordingSession, timeout: Long = 3_600_000L)

    fun reset()
    suspend fun stop()

    val recorderState: StateFlow<OSTRecorderState>

    fun getActiveContext(): OSTRecordingSession
}
