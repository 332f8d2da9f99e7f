/*
 * Passes the stored exception, null or not, to the completion handler; a null handler makes invoke
 * return null.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import kotlin.jvm.functions.Function0

internal class DirectCallImplStartScreenShare3(private val handler: CompletionHandler?, private val e: SendBirdException?) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return handler?.onResult(e)
    }
}
