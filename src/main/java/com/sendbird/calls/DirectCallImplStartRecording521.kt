/*
 * Reports a successful start with no error, reading the recorder's recordingId only when invoke
 * runs, not when the object is built.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler
import com.sendbird.calls.internal.pc.Recorder
import kotlin.jvm.functions.Function0

internal class DirectCallImplStartRecording521(private val handler: RecordingStartedHandler?, private val recorder: Recorder) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return handler?.onRecordingStarted(recorder.recordingId, null)
    }
}
