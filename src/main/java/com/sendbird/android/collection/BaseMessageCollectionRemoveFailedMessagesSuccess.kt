/*
 * Reports success to a RemoveFailedMessagesHandler, passing it the given request ids and no error.
 */
package com.sendbird.android.collection

import com.sendbird.android.handler.RemoveFailedMessagesHandler

internal class BaseMessageCollectionRemoveFailedMessagesSuccess(
    private val requestIds: List<String>,
) : (RemoveFailedMessagesHandler) -> Unit {
    override fun invoke(it: RemoveFailedMessagesHandler) = it.onResult(requestIds, null)
}
