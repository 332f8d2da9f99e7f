/*
 * Delivers the outcome of a load-next operation after it finishes, reading the error and the
 * result from atomic references shared with the loading code. On success it refreshes the
 * collection, hands the loaded messages to the optional callback, then reports messages that moved
 * to the sent state. On failure only the callback hears the error.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.internal.log.Logger
import java.util.concurrent.atomic.AtomicReference

internal class LoadNextResultHandler(
    private val errorRef: AtomicReference<SendbirdException>,
    private val collection: BaseMessageCollection<BaseChannel>,
    private val messagesHandler: BaseMessagesHandler?,
    private val loadResult: AtomicReference<LoadResult>
) : (BaseMessageCollection<BaseChannel>) -> Unit {
    override fun invoke(target: BaseMessageCollection<BaseChannel>) {
        val error = errorRef.get()
        // The result reference is read without a null check, so a success path needs a stored
        // result.
        if (error == null) {
            collection.notifyDataSetChanged()
            messagesHandler?.onResult(loadResult.get().messages, null)
            val upsertToSentMessages = loadResult.get().upsertToSentMessages
            // Sent-state updates fire after the callback, and not at all when the list is empty.
            if (upsertToSentMessages.isNotEmpty()) {
                Logger.e("notify updated (SENT)")
                collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, upsertToSentMessages)
            }
        } else {
            messagesHandler?.onResult(null, error)
        }
    }
}
