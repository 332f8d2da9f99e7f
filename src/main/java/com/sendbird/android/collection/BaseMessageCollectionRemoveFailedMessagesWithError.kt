/*
 * Reports a failure to a RemoveFailedMessagesHandler, passing no ids and the given
 * SendbirdException unchanged.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.RemoveFailedMessagesHandler

internal class BaseMessageCollectionRemoveFailedMessagesWithError(
    private val se: SendbirdException,
) : (RemoveFailedMessagesHandler) -> Unit {
    override fun invoke(it: RemoveFailedMessagesHandler) = it.onResult(null, se)
}
