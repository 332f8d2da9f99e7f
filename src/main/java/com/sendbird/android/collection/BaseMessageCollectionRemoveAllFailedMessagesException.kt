/*
 * Reports a failure to a CompletionHandler, wrapping the caught exception in a SendbirdException
 * before passing it to onResult.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

internal class BaseMessageCollectionRemoveAllFailedMessagesException(
    private val e: Exception,
) : (CompletionHandler) -> Unit {
    override fun invoke(it: CompletionHandler) = it.onResult(SendbirdException(e))
}
