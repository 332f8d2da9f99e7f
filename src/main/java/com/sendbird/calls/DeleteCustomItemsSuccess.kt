/*
 * Passes the resulting items and the affected keys, either of which may be null, to an optional
 * handler with no error.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CustomItemsHandler

internal class DeleteCustomItemsSuccess(private val handler: CustomItemsHandler?, private val result: Map<String, String>?, private val affectedKeys: List<String>?) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(result, affectedKeys, null);
    }
}
