/*
 * Reports a custom-items deletion to an optional handler as null items and keys plus a
 * malformed-data error.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CustomItemsHandler

internal class DeleteCustomItemsError(private val handler: CustomItemsHandler?) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(null, null, SendBirdException.getSendBirdException(SendBirdError.ERR_MALFORMED_DATA));
    }
}
