/*
 * Reports a failed recording start as a null result plus the error that the call is not connected
 * yet, and skips a null handler.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler

internal class RecordingStartFailure2(private val handler: RecordingStartedHandler?) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onRecordingStarted(null, SendBirdException.getSendBirdException(SendBirdError.ERR_CALL_NOT_CONNECTED_YET));
    }
}
