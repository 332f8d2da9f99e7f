/*
 * Function object that delivers the API stage of initialization, reading the error and load result
 * from atomic references only when invoked, so it sees whatever was stored before it runs.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler
import java.util.concurrent.atomic.AtomicReference

internal class InitializeApiResultLambda(
    private val apiError: AtomicReference<SendbirdException?>,
    private val collection: BaseMessageCollection<BaseChannel>,
    private val handler: MessageCollectionInitHandler?,
    private val apiLoadResult: AtomicReference<LoadResult>,
) : (BaseMessageCollection<BaseChannel>) -> Unit {
    override fun invoke(it: BaseMessageCollection<BaseChannel>) {
        val error = apiError.get()
        if (error == null) {
            // On success the data-set refresh runs before the handler receives the API messages.
            collection.notifyDataSetChanged()
            handler?.onApiResult(apiLoadResult.get().messages, null)
            val upsertToSentMessages = apiLoadResult.get().upsertToSentMessages
            // The sent-message update follows only when something was upserted, so an empty list
            // produces no update call.
            if (upsertToSentMessages.isNotEmpty()) {
                collection.notifyMessagesUpdated(
                    CollectionEventSource.EVENT_MESSAGE_SENT,
                    upsertToSentMessages
                )
            }
        } else {
            handler?.onApiResult(null, error)
        }
    }
}
