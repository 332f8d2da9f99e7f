/*
 * Delivers the captured exception, which may be null, to the optional completion handler each time
 * invoke runs.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import kotlin.jvm.functions.Function0

internal class DirectCallImplStartScreenShare4(private val handler: CompletionHandler?, private val e: SendBirdException?) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return handler?.onResult(e)
    }
}
