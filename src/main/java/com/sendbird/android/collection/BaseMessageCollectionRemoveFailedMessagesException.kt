/*
 * Reports a failure to a RemoveFailedMessagesHandler, passing no ids and the caught exception
 * wrapped in a SendbirdException.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.RemoveFailedMessagesHandler

internal class BaseMessageCollectionRemoveFailedMessagesException(
    private val e: Exception,
) : (RemoveFailedMessagesHandler) -> Unit {
    override fun invoke(it: RemoveFailedMessagesHandler) = it.onResult(null, SendbirdException(e))
}
