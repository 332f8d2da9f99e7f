/*
 * Answers a load-previous request without loading anything, mapping the collection's lifecycle
 * state to the callback result in the same way as the load-next check.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler

internal class LoadPreviousPreCheck(private val collection: BaseMessageCollection<BaseChannel>) : (BaseMessagesHandler) -> Unit {

    override fun invoke(handler: BaseMessagesHandler) {
        // Example: a collection still in INITIALIZE_STARTED gets null messages and error 800100, a
        // disposed one gets 800600, and any state not listed gets an empty list.
        when (collection.collectionLifecycle) {
            CollectionLifecycle.DISPOSED -> handler.onResult(
                null,
                SendbirdException("Collection has been disposed.", 800600)
            )

            CollectionLifecycle.CREATED, CollectionLifecycle.INITIALIZE_STARTED, CollectionLifecycle.INITIALIZED_CACHE -> handler.onResult(
                null,
                SendbirdException("Collection has not been initialized.", 800100)
            )

            else -> handler.onResult(emptyList(), null)
        }
    }
}
