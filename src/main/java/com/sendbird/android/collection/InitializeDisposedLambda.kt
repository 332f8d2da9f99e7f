/*
 * Singleton function object that fails both callbacks of an init handler with a "Collection has
 * been disposed." error, code 800600, calling the cache callback first.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler

internal object InitializeDisposedLambda : (MessageCollectionInitHandler) -> Unit {
    override fun invoke(parameterHandler: MessageCollectionInitHandler) {
        parameterHandler.onCacheResult(
            null,
            SendbirdException(
                "Collection has been disposed.",
                800600
            )
        )
        // Each callback gets its own exception object carrying the same text and code.
        parameterHandler.onApiResult(
            null,
            SendbirdException(
                "Collection has been disposed.",
                800600
            )
        )
    }
}
