package co.quaneno.android.core.internal.recorder

import co.quaneno.android.core.external.models.OSTRecordingSession
import co.quaneno.android.core.external.models.recording.OSTRecorderState
import kotlinx.coroutines.flow.StateFlow

interface Recorder {
    fun initialize()

    /**
     * Default duration and timeout are 3,600,000 ms, which is one hour.
     */
    suspend fun start(recordingSession: OSTRecordingSession, duration: Long = 3_600_000L)
    suspend fun blockingRun(recordingSession: OSTRecordingSession, timeout: Long = 3_600_000L)

    fun reset()
    suspend fun stop()

    val recorderState: StateFlow<OSTRecorderState>

    fun getActiveContext(): OSTRecordingSession
}
