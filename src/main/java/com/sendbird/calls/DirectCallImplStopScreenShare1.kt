/*
 * Wraps a later call to the optional completion handler, passing it the captured exception, which
 * may be null.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import kotlin.jvm.functions.Function0

internal class DirectCallImplStopScreenShare1(private val handler: CompletionHandler?, private val e: SendBirdException?) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return handler?.onResult(e)
    }
}
