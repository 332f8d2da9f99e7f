/*
 * Reports a failed video view capture to an optional handler as a null result plus the error that
 * capture is not allowed on audio calls.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CaptureVideoViewHandler

internal class CaptureVideoViewFailure1(private val handler: CaptureVideoViewHandler?) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onCaptured(null, SendBirdException.getSendBirdException(SendBirdError.ERR_CAPTURE_NOT_ALLOWED_ON_AUDIO_CALL))
    }
}
