/*
 * Reports the camera-switch error to the optional completion handler; with a null handler invoke
 * does nothing.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import kotlin.jvm.functions.Function0

internal class DirectCallImplSwitchCamera2(private val handler: CompletionHandler?) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_CAMERA_SWITCH))
    }
}
