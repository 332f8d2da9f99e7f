/*
 * Delivers the outcome of a load-previous operation after it completes, using the error and the
 * result the loading code stored in shared atomic references.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import java.util.concurrent.atomic.AtomicReference

internal class LoadPreviousResultHandler(
    private val errorRef: AtomicReference<SendbirdException>,
    private val collection: BaseMessageCollection<BaseChannel>,
    private val messagesHandler: BaseMessagesHandler?,
    private val loadResult: AtomicReference<LoadResult>
) : (BaseMessageCollection<BaseChannel>) -> Unit {
    override fun invoke(target: BaseMessageCollection<BaseChannel>) {
        val error = errorRef.get()
        // Order on success: a data-set change notice, then the callback with the loaded messages,
        // then a sent-state update only if some messages were upserted to sent.
        if (error == null) {
            collection.notifyDataSetChanged()
            messagesHandler?.onResult(loadResult.get().messages, null)
            val upsertToSentMessages = loadResult.get().upsertToSentMessages
            if (upsertToSentMessages.isNotEmpty()) {
                collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, upsertToSentMessages)
            }
        } else {
            // With a null handler, a failure is not reported anywhere from here.
            messagesHandler?.onResult(null, error)
        }
    }
}
