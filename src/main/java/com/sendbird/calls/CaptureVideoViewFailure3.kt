/*
 * Reports a failed capture as a null result plus the error that media streams are not allowed
 * while on hold, and skips a null handler.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CaptureVideoViewHandler

internal class CaptureVideoViewFailure3(private val handler: CaptureVideoViewHandler?) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onCaptured(null, SendBirdException.getSendBirdException(SendBirdError.ERR_MEDIA_STREAM_NOT_ALLOWED_ON_HOLD))
    }
}
