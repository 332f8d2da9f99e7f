package co.quaneno.android.core.external.models.recording

import co.quaneno.android.core.external.services.OSTState

/**
 * The stages of uploading and analysing a recorded measurement. Failed carries the cause and the
 * kind of error to show.
 */
sealed class OSTAnalyserState : OSTState {
    data object Idle : OSTAnalyserState()
    data object Uploading : OSTAnalyserState()
    data object Analyzing : OSTAnalyserState()
    data object Analyzed : OSTAnalyserState()
    data class Failed(val throwable: Throwable, val analyserError: OSTAnalyserError) : OSTAnalyserState()
}
