/*
 * Forwards the captured exception, which may itself be null, to the optional handler together with
 * a null recording id.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler
import kotlin.jvm.functions.Function0

internal class DirectCallImplStartRecording53(private val handler: RecordingStartedHandler?, private val e: SendBirdException?) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return handler?.onRecordingStarted(null, e)
    }
}
