/*
 * Supplies the changelog token for a collection and keeps it on the collection's lastSyncedToken.
 * getToken, invalidateToken and requestChangeLogs therefore all share one value.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.handler.TokenDataSource
import com.sendbird.android.internal.log.Logger

class BaseMessageCollectionRequestChangeLogsTokenDataSource(
    private val collection: BaseMessageCollection<BaseChannel>,
) : TokenDataSource {
    override fun getToken() = collection.lastSyncedToken

    /**
     * Without a token, the changelog starts at the window's oldest message, or at the context's
     * changelogBaseTs when the window is empty.
     */
    override fun getDefaultTimestamp(): Long {
        val oldestMessage = collection.cachedMessages.oldestMessage
        if (oldestMessage != null) {
            Logger.dev("oldestMessage=${oldestMessage.messageId}, ts=${oldestMessage.createdAt}")
            return oldestMessage.createdAt
        }
        Logger.dev("changelogBaseTs=${collection.context.changelogBaseTs}")
        return collection.context.changelogBaseTs
    }

    override fun invalidateToken() {
        collection.lastSyncedToken = null
    }
}
