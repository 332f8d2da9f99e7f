/*
 * Reports success to a CompletionHandler by calling onResult with no error.
 */
package com.sendbird.android.collection

import com.sendbird.android.handler.CompletionHandler

internal object BaseMessageCollectionRemoveAllFailedMessagesSuccess : (CompletionHandler) -> Unit {
    override fun invoke(it: CompletionHandler) = it.onResult(null)
}
