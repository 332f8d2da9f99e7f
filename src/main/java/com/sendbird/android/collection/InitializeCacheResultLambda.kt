/*
 * Function object that delivers the cache stage of initialization: on success it refreshes the
 * collection and gives the handler the result of copyToList on the cached messages, otherwise it
 * passes the stored error.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler
import java.util.concurrent.atomic.AtomicReference

internal class InitializeCacheResultLambda(
    private val cacheError: AtomicReference<SendbirdException?>,
    private val collection: BaseMessageCollection<BaseChannel>,
    private val handler: MessageCollectionInitHandler?,
) : (BaseMessageCollection<BaseChannel>) -> Unit {
    override fun invoke(it: BaseMessageCollection<BaseChannel>) {
        val error = cacheError.get()
        if (error == null) {
            // Passes true here, unlike the API stage, which calls notifyDataSetChanged with no
            // argument.
            collection.notifyDataSetChanged(true)
            handler?.onCacheResult(collection.cachedMessages.copyToList(), null)
        } else {
            handler?.onCacheResult(null, error)
        }
    }
}
