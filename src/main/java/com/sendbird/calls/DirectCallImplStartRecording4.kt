/*
 * Tells the optional handler, with a null recording id, that the chosen recording type does not
 * fit an audio call.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler
import kotlin.jvm.functions.Function0

internal class DirectCallImplStartRecording4(private val handler: RecordingStartedHandler?) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return handler?.onRecordingStarted(null, SendBirdException.getSendBirdException(SendBirdError.ERR_WRONG_RECORDING_TYPE_FOR_AUDIO_CALL))
    }
}
