/*
 * Reports a failed metadata delete by forwarding the wrapped error to the completion handler.
 */
package com.sendbird.android.user

import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.shadow.com.google.gson.JsonObject

private class DeleteMetaDataFailureCompletion(
    private val response: Response<JsonObject>
) : (CompletionHandler) -> Unit {
    override fun invoke(handler: CompletionHandler) {
        // Response must be a Response.Failure; any other subtype makes this cast throw
        // ClassCastException.
        handler.onResult((response as Response.Failure<JsonObject>).e)
    }
}
