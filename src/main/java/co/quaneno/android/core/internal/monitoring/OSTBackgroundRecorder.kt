/*
 * Contract for a sensor recorder: blockingRun records one session until the timeout, initialize
 * re-arms it, and recorderState reports progress.
 */
package co.quaneno.android.core.internal.monitoring

import co.quaneno.android.core.external.models.OSTRecordingSession
import co.quaneno.android.core.external.models.recording.OSTRecorderState

import kotlinx.coroutines.flow.StateFlow

interface OSTBackgroundRecorder {
    val recorderState: StateFlow<OSTRecorderState>
    suspend fun blockingRun(recordingSession: OSTRecordingSession, timeout: Long = 60_000 * 60L)
    fun initialize()
}
