/*
 * Singleton callback that reports a successful delete-all by passing a null error.
 */
package com.sendbird.android.user

import com.sendbird.android.handler.CompletionHandler

private object DeleteAllMetaDataCompletion : (CompletionHandler) -> Unit {
    override fun invoke(handler: CompletionHandler) {
        handler.onResult(null)
    }
}
