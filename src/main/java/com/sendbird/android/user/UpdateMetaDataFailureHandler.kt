package com.sendbird.android.user

import com.sendbird.android.handler.MetaDataHandler
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.shadow.com.google.gson.JsonObject

private class UpdateMetaDataFailureHandler(private val response: Response<JsonObject>) : (MetaDataHandler) -> Unit {
    /**
     * Forwards the failure's error with no map; response must be a Response.Failure, or the cast
     * throws ClassCastException.
     */
    override fun invoke(handler: MetaDataHandler) {
        handler.onResult(null, (response as Response.Failure<JsonObject>).e)
    }
}
