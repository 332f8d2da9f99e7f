/*
 * Hands the given exception, which may be null, to an optional completion handler.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

internal class SelectAudioDeviceFailure(private val handler: CompletionHandler?, private val e: SendBirdException?) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(e);
    }
}
