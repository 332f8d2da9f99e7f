package com.sendbird.android.user

import com.sendbird.android.handler.MetaDataHandler

private class CreateMetaDataResultHandler(
    private val result: Map<String, String>
) : (MetaDataHandler) -> Unit {
    /**
     * Signals success by handing the result map to onResult with no error, once per invocation.
     */
    override fun invoke(handler: MetaDataHandler) {
        handler.onResult(result, null)
    }
}
