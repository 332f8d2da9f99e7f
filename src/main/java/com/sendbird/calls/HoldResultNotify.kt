/*
 * Delivers a hold result to an optional completion handler: the error, or null on success.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

internal class HoldResultNotify(private val handler: CompletionHandler?, private val e: SendBirdException?) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(e);
    }
}
