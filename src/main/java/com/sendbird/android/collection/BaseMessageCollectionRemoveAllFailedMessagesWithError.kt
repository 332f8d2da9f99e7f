/*
 * Passes an existing SendbirdException to a CompletionHandler unchanged, as the failure result of
 * onResult.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

internal class BaseMessageCollectionRemoveAllFailedMessagesWithError(
    private val se: SendbirdException,
) : (CompletionHandler) -> Unit {
    override fun invoke(it: CompletionHandler) = it.onResult(se)
}
