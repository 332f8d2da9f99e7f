/*
 * Tells the optional handler, with a null recording id, that recording failed to start, using the
 * generic start-failure error.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler
import kotlin.jvm.functions.Function0

internal class DirectCallImplStartRecording6(private val handler: RecordingStartedHandler?) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return handler?.onRecordingStarted(null, SendBirdException.getSendBirdException(SendBirdError.ERR_FAILED_TO_START_RECORDING))
    }
}
