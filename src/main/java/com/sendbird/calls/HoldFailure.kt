/*
 * Completes an optional completion handler with the error that the call is already on hold.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

internal class HoldFailure(private val handler: CompletionHandler?) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_CALL_ALREADY_ON_HOLD));
    }
}
