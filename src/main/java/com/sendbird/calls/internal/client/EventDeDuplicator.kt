/*
 * Reports whether a message id was already seen, keeping at most 100 recent ids in insertion
 * order. When a Context is given, the set is loaded from PrefManager at construction and written
 * back after each check.
 */
package com.sendbird.calls.internal.client

import android.content.Context

import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.PrefManager

import java.util.Collections

class EventDeDuplicator(private val context: Context?) {
    /**
     * LinkedHashSet keeps insertion order, which is what makes iterator().next() the oldest id.
     */
    private val messageIds = Collections.synchronizedSet(
        if (context != null) {
            val messageIds = PrefManager.getInstance(context).messageIds
            if (messageIds != null) LinkedHashSet(messageIds) else LinkedHashSet()
        } else LinkedHashSet()
    )

    internal fun getMessageIdsSize() = messageIds.size

    @Synchronized
    internal fun isProcessed(messageId: String): Boolean {
        Logger.v("[EventDeDuplicator] [Start] isProcessed() => mMessageIds(size: ${messageIds.size})")
        var result = false
        // An empty id counts as unprocessed and is neither stored nor saved.
        if (messageId.isEmpty()) {
            return result
        }
        if (messageIds.contains(messageId)) {
            result = true
        } else {
            // At capacity the oldest id is evicted first; for example, with 100 stored, a new id
            // replaces the earliest one, so the size stays 100.
            if (messageIds.size >= MAX_MESSAGE_ID_SIZE) {
                val removeTarget = messageIds.iterator().next()
                val removed = messageIds.remove(removeTarget)
                if (removed) {
                    Logger.v("[EventDeDuplicator] isProcessed() => RemovedFirstMessageId: $removeTarget")
                }
            }
            messageIds.add(messageId)
            Logger.v("[EventDeDuplicator] isProcessed() => AddedMessageId: $messageId")
        }
        // Saves after every non-empty call, including repeats.
        context?.run { PrefManager.getInstance(context).messageIds = messageIds }
        Logger.v("[EventDeDuplicator] isProcessed() => $result")
        Logger.v("[EventDeDuplicator] [End] isProcessed() => mMessageIds(size: ${messageIds.size})")
        return result
    }

    companion object {
        internal val MAX_MESSAGE_ID_SIZE = 100
    }
}
