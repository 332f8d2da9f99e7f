/*
 * Reports the error that another call is in progress to the optional completion handler when
 * invoked.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import kotlin.jvm.functions.Function0

internal class DirectCallImplUnhold2(private val handler: CompletionHandler?) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_ANOTHER_CALL_IN_PROGRESS))
    }
}
