/*
 * Reports to the optional handler that recording cannot start because one is already in progress,
 * passing a null recording id.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler
import kotlin.jvm.functions.Function0

internal class DirectCallImplStartRecording3(private val handler: RecordingStartedHandler?) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return handler?.onRecordingStarted(null, SendBirdException.getSendBirdException(SendBirdError.ERR_RECORDING_ALREADY_IN_PROGRESS))
    }
}
