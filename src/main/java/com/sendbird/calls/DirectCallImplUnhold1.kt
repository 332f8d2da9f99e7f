/*
 * Reports to the optional completion handler the error that the call was not put on hold by the
 * local user.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import kotlin.jvm.functions.Function0

internal class DirectCallImplUnhold1(private val handler: CompletionHandler?) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_CALL_NOT_PUT_ON_HOLD_BY_LOCAL_USER))
    }
}
