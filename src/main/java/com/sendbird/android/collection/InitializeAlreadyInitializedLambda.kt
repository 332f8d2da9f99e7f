/*
 * Function object that answers a repeated initialize call by failing both callbacks of the given
 * init handler with error code 800100, whose message is built from the collection's class name.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler

internal class InitializeAlreadyInitializedLambda(
    private val collection: BaseMessageCollection<BaseChannel>,
) : (MessageCollectionInitHandler) -> Unit {
    override fun invoke(parameterHandler: MessageCollectionInitHandler) {
        with(collection) {
            // The cache callback fires first and receives no messages.
            parameterHandler.onCacheResult(
                null,
                SendbirdException(
                    "$className is already initialized.",
                    800100
                )
            )
            // The API callback then gets a separate exception instance with the identical text and
            // code.
            parameterHandler.onApiResult(
                null,
                SendbirdException(
                    "$className is already initialized.",
                    800100
                )
            )
        }
    }
}
