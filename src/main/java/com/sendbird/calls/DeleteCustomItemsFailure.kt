/*
 * Reports a failed custom-items deletion as null results plus an exception built from the given
 * string argument.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CustomItemsHandler

internal class DeleteCustomItemsFailure(private val handler: CustomItemsHandler?) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(null, null, SendBirdException.getSendBirdException("callId"));
    }
}
