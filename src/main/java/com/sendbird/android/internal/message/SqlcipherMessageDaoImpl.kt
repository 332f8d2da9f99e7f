/*
 * Caches chat messages in the encrypted SQLite table "sendbird_message_table". Each row holds the
 * whole message as a serialized blob, plus copied columns (channel, status, timestamps, type,
 * sender, parent, poll) that queries filter on. Reads start from createQueryBuilder, which fixes
 * the sending status and an optional channel; list queries then add filters through applyTo, and
 * the private loadMessages turns each row back into a message through cursorToEntity. Writes build
 * columns with toContentValues. upsert first drops any unsent local copy with the same request id,
 * then inserts, falls back to update on a constraint clash, and refreshes cached replies. Batch
 * and multi-step methods wrap their work in writer.cipherTransaction.
 */
package com.sendbird.android.internal.message

import android.content.ContentValues
import android.database.Cursor

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.internal.caching.TIME_TO_KEEP_AUTO_RESEND
import com.sendbird.android.internal.caching.cipherTransaction
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.internal.caching.db.SqlcipherContentProvider
import com.sendbird.android.internal.constant.DbSet
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.NotificationMessageStatus
import com.sendbird.android.message.ReplyType
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.poll.Poll
import com.sendbird.android.poll.PollUpdateEvent
import com.sendbird.android.poll.PollVoteEvent

import android.database.sqlite.SQLiteConstraintException
import net.zetetic.database.sqlcipher.SQLiteDatabase
import net.zetetic.database.sqlcipher.SQLiteQueryBuilder

/**
 * Takes separate writer and reader handles. Query builders and loads read through reader, while
 * transactions and VACUUM run on writer.
 */
@Suppress("TooManyFunctions")
internal class SqlcipherMessageDaoImpl(
    writer: SQLiteDatabase,
    reader: SQLiteDatabase
) : SqlcipherContentProvider<BaseMessage>(writer, reader), MessageDao {

    /**
     * Deletes one channel's rows, optionally only those with one sending status, and returns the
     * deleted row count paired with the summed byte length of their serialized blobs. Size is
     * measured only when a status is given. With a null status every row of the channel goes and
     * the size stays 0. Example: two FAILED rows with 120- and 80-byte blobs give (2, 200).
     */
    private fun deleteAll(
        channelUrl: String,
        status: SendingStatus?
    ): Pair<Int, Long> {
        Logger.devt(
            PredefinedTag.DB,
            ">> SqlcipherMessageDaoImpl::deleteAll(), channelUrl=$channelUrl, " +
                "sendingStatus: $status"
        )

        var size = 0L
        val deleted = if (status != null) {
            // sum the serialized size of the rows before they are removed
            createQueryBuilder(channelUrl, status).query(
                reader,
                DbSet.MESSAGE_COLUMNS_SERIALIZE,
                null,
                null,
                null,
                null,
                null
            )?.use { cursor ->
                if (!cursor.isAfterLast) {
                    // The cursor moves to the first row only when it is not already past the end,
                    // so an empty result skips the loop below.
                    cursor.moveToFirst()
                }
                while (!cursor.isAfterLast) {
                    // Counts the blob's length in bytes, not the row's full storage size.
                    size += cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data")).size
                    cursor.moveToNext()
                }
            }
            // Uses the same channel and status filters as the size query above, so the summed
            // bytes describe the rows being removed.
            delete(
                "sendbird_message_table",
                "channel_url = ? AND sending_status = ?",
                arrayOf(channelUrl, status.value)
            )
        } else {
            delete("sendbird_message_table", "channel_url = ?", arrayOf(channelUrl))
        }
        return deleted to size
    }

    /**
     * Builds a page of succeeded messages around ts with up to three queries. The first fetches
     * newer rows (created_at > ts, ascending, up to nextResultSize), the second rows exactly at
     * ts, and the third older rows (created_at < ts, newest first, up to previousResultSize).
     * Later blocks are inserted at index 0, so the list runs previous, equal, next in ascending
     * order. Example: ts=100, prev=2, next=2 over rows at 90, 95, 100, 105, 110 gives [90, 95,
     * 100, 105, 110].
     */
    override fun loadMessages(
        ts: Long,
        channel: BaseChannel,
        params: MessageListParams
    ): List<BaseMessage> {
        Logger.devt(
            PredefinedTag.DB,
            ">> SqlcipherMessageDaoImpl::loadMessages(), ts=$ts, channel: ${channel.url}, params: $params"
        )

        val messages = mutableListOf<BaseMessage>()
        if (params.nextResultSize > 0) {
            val builder = createQueryBuilderForSucceeded(channel, params).apply {
                appendWhere(" AND ")
                // ts is a Long, so the interpolated text is a plain number.
                appendWhere("created_at > $ts")
            }
            val list = loadMessages(builder, order = "created_at ASC", limit = params.nextResultSize)
            Logger.devt(
                PredefinedTag.DB,
                ">> SqlcipherMessageDaoImpl::loadMessages(). nextResultSize: ${params.nextResultSize}" +
                    ", listSize: ${list.size}"
            )
            messages.addAll(list)
        }

        // Rows at exactly ts are added when both directions are requested or inclusive is set.
        // With one direction only and inclusive false, they are left out. No limit applies here,
        // so every message sharing ts is returned.
        if ((params.previousResultSize > 0 && params.nextResultSize > 0) || params.inclusive) {
            val builder = createQueryBuilderForSucceeded(channel, params).apply {
                appendWhere(" AND ")
                appendWhere("created_at = $ts")
            }
            val list = loadMessages(builder, order = "created_at ASC")
            Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::loadMessages(). equals listSize: ${list.size}")
            // Placed ahead of the newer rows already in the list.
            messages.addAll(0, list)
        }

        if (params.previousResultSize > 0) {
            val builder = createQueryBuilderForSucceeded(channel, params).apply {
                appendWhere(" AND ")
                appendWhere("created_at < $ts")

                // A group or feed channel's messageOffsetTimestamp hides older history. A null
                // result falls back to 0, which adds no lower bound.
                val messageOffsetTs =
                    channel.eitherGroupOrFeed { groupChannel -> groupChannel.messageOffsetTimestamp } ?: 0L
                if (messageOffsetTs > 0) {
                    appendWhere(" AND ")
                    appendWhere("created_at > $messageOffsetTs")
                }
            }
            // Descending order with a limit picks the older rows nearest to ts. Reversing restores
            // ascending order before they are prepended.
            val list = loadMessages(builder, "created_at DESC", limit = params.previousResultSize)
                .reversed()
            Logger.devt(
                PredefinedTag.DB,
                ">> SqlcipherMessageDaoImpl::loadMessages(). prevResultSize: ${params.previousResultSize}" +
                    ", listSize: ${list.size}"
            )
            messages.addAll(0, list)
        }

        Logger.devt(
            PredefinedTag.DB,
            ">> SqlcipherMessageDaoImpl::loadMessages(). total size: ${messages.size}"
        )
        // With reverse set, the page is handed back newest first.
        return if (params.reverse) messages.reversed() else messages
    }

    /**
     * Rebuilds an entity from the serialized_data blob. The when tests BaseMessage::class, a
     * constant, so the message branch is the one that runs. The channel branch reads the
     * synced-range columns into a MessageChunk, but that branch returns null.
     */
    override fun cursorToEntity(cursor: Cursor): BaseMessage? {
        val serializedData = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data"))
        // the entity type decides how the stored row is rebuilt
        return when (BaseMessage::class) {
            GroupChannel::class, FeedChannel::class, BaseChannel::class -> {
                BaseChannel.buildFromSerializedData(data = serializedData)?.also { channel ->
                    val oldestSyncedTs = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_oldest"))
                    // The range columns are read only when the oldest synced ts is positive; 0
                    // means no stored range.
                    if (oldestSyncedTs > 0) {
                        val latestSyncedTs = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_latest"))
                        val prevSyncDone =
                            cursor.getInt(cursor.getColumnIndexOrThrow("synced_range_prev_done")) == 1
                        channel.eitherGroupOrFeed { groupChannel ->
                            groupChannel.messageChunk = MessageChunk(oldestSyncedTs, latestSyncedTs, prevSyncDone)
                        }
                    }
                }
                null
            }

            UserMessage::class, FileMessage::class, AdminMessage::class, BaseMessage::class -> {
                // A null result is skipped by the private loadMessages and returned as is by get.
                BaseMessage.buildFromSerializedData(data = serializedData)
            }

            else -> null
        }
    }

    /**
     * Maps a message to table columns. The filter columns are copied from message fields, and the
     * whole message goes into serialized_data so that cursorToEntity can rebuild it. As in
     * cursorToEntity, the branch follows BaseMessage::class, so the message branch is taken.
     */
    override fun toContentValues(content: BaseMessage) = ContentValues().apply {
        // the entity type decides which columns are written
        when (BaseMessage::class) {
            GroupChannel::class, FeedChannel::class, BaseChannel::class -> {
                val channel = content as BaseChannel
                channel.eitherGroupOrFeed { groupChannel ->
                    groupChannel.messageChunk?.let { chunk ->
                        put("synced_range_oldest", chunk.oldestTs)
                        put("synced_range_latest", chunk.latestTs)
                        put("synced_range_prev_done", chunk.prevSyncDone)
                    }
                }
                put("serialized_data", channel.serialize())
                put("channel_type", channel.channelType.value)
            }

            UserMessage::class, FileMessage::class, AdminMessage::class, BaseMessage::class -> {
                put("channel_url", content.channelUrl)
                put("channel_type", content.channelType.value)
                put("message_id", content.messageId)
                put("request_id", content.requestId)
                put("created_at", content.createdAt)
                put("updated_at", content.updatedAt)
                put("sending_status", content.sendingStatus.value)
                put("notification_message_status", content.notificationMessageStatus.value)
                put("custom_type", content.customType)
                // A message without a sender stores an empty string, not NULL.
                put("sender_user_id", content.sender?.userId.orEmpty())
                // Stores MessageTypeFilter values so that applyTo can filter with a plain equality
                // test. Other subclasses get an empty string and are matched only when the filter
                // is ALL.
                put(
                    "message_type",
                    when (content) {
                        is UserMessage -> MessageTypeFilter.USER.value
                        is FileMessage -> MessageTypeFilter.FILE.value
                        is AdminMessage -> MessageTypeFilter.ADMIN.value
                        else -> ""
                    }
                )
                put("parent_message_id", content.parentMessageId)
                put("is_reply_to_channel", content.isReplyToChannel)

                // Only user messages carry a poll; 0 marks the absence of one.
                if (content is UserMessage) {
                    put("poll_id", content.poll?.id ?: 0L)
                } else {
                    put("poll_id", 0)
                }
                put("serialized_data", content.serialize())
                // loadAutoResendRegisteredMessages filters on this column.
                put("auto_resend_registered", content.isAutoResendRegistered)
            }
        }
    }

    /**
     * Runs the single-channel deleteAll for each URL inside one writer transaction and sums both
     * the counts and the byte sizes. Example: (3, 500) and (1, 40) give (4, 540). An empty list
     * gives (0, 0).
     */
    override fun deleteAll(channelUrls: List<String>, sendingStatus: SendingStatus?): Pair<Int, Long> {
        Logger.devt(
            PredefinedTag.DB,
            ">> SqlcipherMessageDaoImpl::deleteAll(), " +
                "channelUrl size=${channelUrls.size}, sendingStatus=$sendingStatus"
        )
        var result = 0
        var size = 0L
        return writer.cipherTransaction {
            channelUrls.forEach { url ->
                deleteAll(channelUrl = url, status = sendingStatus).let { (c, s) ->
                    result += c
                    size += s
                }
            }
            result to size
        }
    }

    /**
     * Queries reader for the serialized columns and converts each row with cursorToEntity,
     * dropping rows that yield null. A negative limit sends no LIMIT clause, and a null order
     * leaves the row order to the database.
     */
    private fun loadMessages(builder: SQLiteQueryBuilder, order: String? = null, limit: Int = -1): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadMessage(), query builder: $builder, order: $order, limit: $limit")

        val list = mutableListOf<BaseMessage>()
        builder.query(
            reader,
            DbSet.MESSAGE_COLUMNS_SERIALIZE,
            null,
            null,
            null,
            null,
            order,
            if (limit >= 0) limit.toString() else null
        )?.use { cursor ->
            if (!cursor.isAfterLast) {
                cursor.moveToFirst()
            }
            while (!cursor.isAfterLast) {
                cursorToEntity(cursor = cursor)?.also { list.add(it) }
                cursor.moveToNext()
            }
        }
        Logger.devt(PredefinedTag.DB, "++ total fetched message size=${list.size}")
        return list
    }

    /**
     * Appends the optional filters from params to a builder whose where clause already has
     * content, which is why every clause starts with AND. Each filter is skipped when it would
     * admit everything: an ALL type, null sender ids, empty custom types or ones containing "*",
     * and reply types other than NONE and ONLY_REPLY_TO_CHANNEL.
     */
    private fun applyTo(params: MessageListParams, builder: SQLiteQueryBuilder) = builder.apply {
        // messageTypeFilter
        val filter = params.messageTypeFilter
        if (filter != MessageTypeFilter.ALL) {
            appendWhere(" AND ")
            appendWhere("message_type = ")
            // The filter value is added as an escaped SQL string literal.
            appendWhereEscapeString(filter.value)
        }

        // senderApplyFilter
        val senderUserIds = params.senderUserIds
        if (senderUserIds != null) {
            appendWhere(" AND ")
            appendWhere(
                "sender_user_id IS NOT NULL AND sender_user_id IN " +
                    senderUserIds.toQueryString()
            )
        }

        // customTypeFilter
        val customTypes = params.refinedCustomTypes
        if (customTypes.isNotEmpty() && !customTypes.contains("*")) {
            appendWhere(" AND ")
            appendWhere(
                "custom_type IS NOT NULL AND custom_type IN " +
                    customTypes.toList().toQueryString()
            )
        }

        // replyTypeFilter
        when (params.replyType) {
            ReplyType.NONE -> {
                appendWhere(" AND ")
                // NONE keeps only top-level messages, those whose parent_message_id is 0 or lower.
                appendWhere("parent_message_id <= 0")
            }

            ReplyType.ONLY_REPLY_TO_CHANNEL -> {
                // The parentheses stop the OR from binding with the AND conditions before it.
                appendWhere(" AND (")
                appendWhere("parent_message_id <= 0")
                appendWhere(" OR ")
                appendWhere("is_reply_to_channel = 1")
                appendWhere(")")
            }

            else -> {}
        }
    }

    /**
     * Base for every status query. The where clause starts with the sending status, so later
     * clauses can append with AND. A null channelUrl spans all channels, which the load-all
     * methods rely on.
     */
    private fun createQueryBuilder(channelUrl: String?, status: SendingStatus) = SQLiteQueryBuilder().apply {
        tables = "sendbird_message_table"
        appendWhere("sending_status = ")
        appendWhereEscapeString(status.value)

        channelUrl?.also {
            appendWhere(" AND ")
            appendWhere("channel_url = ")
            appendWhereEscapeString(it)
        }
    }

    /**
     * Base for list queries: SUCCEEDED rows of the channel, narrowed by the filters in params.
     */
    private fun createQueryBuilderForSucceeded(channel: BaseChannel, params: MessageListParams) =
        applyTo(params, createQueryBuilder(channel.url, SendingStatus.SUCCEEDED))

    /**
     * Deletes one failed message, matched by channel and request id, and reports whether a row was
     * removed. A message whose status is not FAILED is left in place and returns false.
     */
    private fun deleteFailedMessage(channel: BaseChannel, message: BaseMessage): Boolean {
        Logger.devt(
            PredefinedTag.DB,
            "deleteFailedMessage in channel: ${channel.url}, " +
                "messageId: ${message.messageId}, requestId: ${message.requestId}"
        )
        if (message.sendingStatus != SendingStatus.FAILED) {
            return false
        }

        val params = arrayOf(channel.url, message.requestId, SendingStatus.FAILED.value)
        val where = "channel_url = ? AND request_id = ? " +
            "AND sending_status = ?"
        val rowCount = delete("sendbird_message_table", where, params)
        return rowCount >= 1
    }

    /**
     * Removes any row with the same request id whose status is not SUCCEEDED, so confirmed copies
     * stay. upsert calls this first, so a sent message replaces its pending or failed local copy.
     */
    private fun deleteLocalMessage(channelUrl: String, message: BaseMessage): Boolean {
        val rowCount = delete(
            "sendbird_message_table",
            "channel_url = ? AND request_id = ? AND NOT sending_status = ?",
            arrayOf(channelUrl, message.requestId, SendingStatus.SUCCEEDED.value)
        )
        return rowCount >= 1
    }

    /**
     * Loads every succeeded message in the channel created before ts whose notification status
     * differs from status. No limit or order is applied.
     */
    private fun loadNotMatchedStatusMessagesBeforeTs(
        channelUrl: String,
        ts: Long,
        status: NotificationMessageStatus
    ): List<BaseMessage> {
        return createQueryBuilder(channelUrl, SendingStatus.SUCCEEDED).apply {
            appendWhere(" AND ")
            appendWhere("created_at < $ts")

            appendWhere(" AND ")
            appendWhere("notification_message_status != ")
            appendWhereEscapeString(status.value)
        }.let { loadMessages(it, limit = -1) }
    }

    /**
     * Finds cached replies to message in the channel, applies the new parent to each reply, and
     * writes each one back through update.
     */
    private fun updateParentMessageInChildMessages(channelUrl: String, message: BaseMessage) {
        Logger.devt(
            PredefinedTag.DB,
            "updateParentMessageInChildMessage, channelUrl: $channelUrl, " +
                "parent messageId: ${message.messageId}"
        )
        query(
            "sendbird_message_table",
            DbSet.MESSAGE_COLUMNS_SERIALIZE,
            "channel_url = ? AND parent_message_id = ?",
            arrayOf(channelUrl, message.messageId.toString()),
            null
        )?.use { cursor ->
            if (!cursor.isAfterLast) {
                cursor.moveToFirst()
            }

            while (!cursor.isAfterLast) {
                cursorToEntity(cursor = cursor)?.also {
                    it.applyParentMessage(message)
                    update(channelUrl = channelUrl, message = it)
                }
                cursor.moveToNext()
            }
        }
    }

    override fun clear() {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::clear()")
        // A null where clause removes every row in the table.
        delete(table = "sendbird_message_table", whereClause = null, whereArgs = null)
    }

    /**
     * Counts by fetching every row and reading the cursor count; a null cursor gives 0.
     */
    override fun count(): Int {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::count()")
        return query(
            table = "sendbird_message_table",
            columns = null,
            selection = null,
            selectionArgs = null,
            groupBy = null,
            having = null
        )?.use { cursor ->
            cursor.count
        } ?: 0
    }

    override fun countIn(channelUrl: String, sendingStatus: SendingStatus?): Int {
        Logger.devt(
            PredefinedTag.DB,
            ">> SqlcipherMessageDaoImpl::count(). channelUrl: " +
                "$channelUrl, sendingStatus: $sendingStatus"
        )

        // A null sendingStatus counts every row of the channel.
        val where = if (sendingStatus == null) {
            "channel_url = ?" to arrayOf(channelUrl)
        } else {
            "channel_url = ? AND sending_status = ?" to
                arrayOf(channelUrl, sendingStatus.value)
        }
        return query(
            table = "sendbird_message_table",
            columns = null,
            selection = where.first,
            selectionArgs = where.second,
            groupBy = null,
            having = null
        )?.use { cursor ->
            cursor.count.also { Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::count(). count: $it") }
        } ?: 0
    }

    override fun deleteAllBefore(channelUrl: String, ts: Long): Int {
        Logger.devt(PredefinedTag.DB, "deleteAllBefore in channel: $channelUrl, ts: $ts")
        // Uses <=, so a message created exactly at ts is removed too.
        val affectedRows = delete(
            table = "sendbird_message_table",
            whereClause = "channel_url = ? AND created_at <= ?",
            whereArgs = arrayOf(channelUrl, ts.toString())
        )
        Logger.devt(PredefinedTag.DB, "deleteAllBefore(). affectedRows: $affectedRows")
        return affectedRows
    }

    /**
     * Deletes one message id at a time inside a single transaction and sums the affected rows. Ids
     * not present add 0. An empty list returns 0 without opening a transaction.
     */
    override fun deleteAllByIds(channelUrl: String, messageIds: List<Long>): Int {
        Logger.devt(
            PredefinedTag.DB,
            ">> SqlcipherMessageDaoImpl::deleteAllByIds(), url: $channelUrl, size=${messageIds.size}"
        )

        if (messageIds.isEmpty()) {
            return 0
        }

        var result = 0
        return writer.cipherTransaction {
            messageIds.forEach { messageId ->
                val affectedRows = delete(
                    "sendbird_message_table",
                    "channel_url = ? AND message_id = ?",
                    arrayOf(channelUrl, messageId.toString())
                )
                Logger.devt(PredefinedTag.DB, "deleteAllByIds(). [$messageId] affectedRows : $affectedRows")
                result += affectedRows
            }
            result
        }
    }

    override fun deleteAllFailedMessages(channel: BaseChannel): Boolean {
        Logger.devt(PredefinedTag.DB, "deleteAllFailedMessages in channel: ${channel.url}")
        val params = arrayOf(channel.url, SendingStatus.FAILED.value)
        val rowCount = delete(
            "sendbird_message_table",
            "channel_url = ? AND sending_status = ?",
            params
        )
        // True when at least one failed row was removed.
        return rowCount >= 1
    }

    /**
     * Returns the request ids of the messages actually deleted, in input order. Messages that are
     * not failed, or that match no row, are left out.
     */
    override fun deleteFailedMessages(channel: BaseChannel, messages: List<BaseMessage>): List<String> {
        Logger.devt(PredefinedTag.DB, "deleteFailedMessages in channel: ${channel.url}, messages: ${messages.size}")
        return writer.cipherTransaction {
            mutableListOf<BaseMessage>().apply {
                messages.forEach { message ->
                    if (deleteFailedMessage(channel, message)) {
                        add(message)
                    }
                }
            }.map { it.requestId }
        }
    }

    /**
     * Inside one writer transaction, turns stale pending messages into failed ones and then
     * returns the pending messages that remain. A pending message not registered for auto resend
     * becomes FAILED and gets an error code. A registered one becomes FAILED and is unregistered
     * when auto resend is off or when it was created before the current time minus
     * TIME_TO_KEEP_AUTO_RESEND. An old registered message therefore fails even when auto resend is
     * enabled.
     */
    override fun deleteInvalidAndLoadAllPendingMessages(autoResendEnabled: Boolean): List<BaseMessage> {
        Logger.devt(
            PredefinedTag.DB,
            "deleteInvalidAndLoadAllPendingMessages. autoResendEnabled=$autoResendEnabled"
        )
        return writer.cipherTransaction {
            loadAllPendingMessages().apply {
                val threshold = System.currentTimeMillis() - TIME_TO_KEEP_AUTO_RESEND
                forEach { message ->
                    if (!message.isAutoResendRegistered) {
                        // Changes a clone, so the loaded list stays untouched. Because the clone
                        // is not SUCCEEDED, upsert deletes the pending row by request id and
                        // inserts the failed copy.
                        BaseMessage.clone(message)?.also { m ->
                            m.sendingStatus = SendingStatus.FAILED
                            m._errorCode = 800180
                            upsert(channelUrl = message.channelUrl, message = m)
                        }
                    } else if (!autoResendEnabled || message.createdAt < threshold) {
                        BaseMessage.clone(message)?.also { m ->
                            m.sendingStatus = SendingStatus.FAILED
                            m.isAutoResendRegistered = false
                            upsert(channelUrl = message.channelUrl, message = m)
                        }
                    }
                }
            }.let {
                // Reloads so that the result reflects the updates just written; the first list is
                // discarded.
                loadAllPendingMessages()
            }
        }
    }

    override fun deleteLocalMessages(channelUrl: String, messages: List<BaseMessage>): List<Boolean> {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::deleteLocalMessages()")

        // Returns one Boolean per input message, true when a non-succeeded row was deleted for it.
        return writer.cipherTransaction {
            messages.map { deleteLocalMessage(channelUrl, it) }
        }
    }

    /**
     * Returns the first row matching channel and message id, or null when there is none or the
     * cursor is null.
     */
    override fun get(channelUrl: String, messageId: Long): BaseMessage? {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::getMessage()")

        return query(
            "sendbird_message_table",
            DbSet.MESSAGE_COLUMNS_SERIALIZE,
            "channel_url = ? AND message_id = ?",
            arrayOf(channelUrl, messageId.toString()),
            null
        )?.use { cursor ->
            if (cursor.isAfterLast) {
                null
            } else {
                cursor.moveToFirst()
                cursorToEntity(cursor = cursor)
            }
        }
    }

    /**
     * Counts stored messages of any status whose created_at lies within the channel's chunk range,
     * with both ends included. A channel without a chunk gives 0. Example: chunk 100..200 counts
     * rows created at 100, 150 and 200.
     */
    override fun getCountInChunk(channel: BaseChannel): Int {
        val messageChunk = channel.eitherGroupOrFeed { it.messageChunk }
        Logger.devt(
            PredefinedTag.DB,
            ">> SqlcipherMessageDaoImpl::getChunkMessageCount(${channel.url}). chunk=$messageChunk"
        )
        messageChunk ?: return 0

        return query(
            "sendbird_message_table",
            null,
            "channel_url = ? AND created_at >= ? AND created_at <= ?",
            arrayOf(channel.url, messageChunk.oldestTs.toString(), messageChunk.latestTs.toString()),
            null,
            null
        )?.use { cursor ->
            cursor.count.also {
                Logger.devt(
                    PredefinedTag.DB,
                    ">> SqlcipherMessageDaoImpl::getChunkMessageCount(). count: $it"
                )
            }
        } ?: 0
    }

    override fun getTableName(): String {
        return "sendbird_message_table"
    }

    override fun loadAllFailedMessages(): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadAllFailedMessages")
        // Covers every channel, oldest first.
        return loadMessages(createQueryBuilder(null, SendingStatus.FAILED), order = "created_at ASC")
    }

    override fun loadAllPendingMessages(): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadAllPendingMessages")
        return loadMessages(createQueryBuilder(null, SendingStatus.PENDING), order = "created_at ASC")
    }

    override fun loadAutoResendRegisteredMessages(): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadAutoResendRegisteredMessages")
        // Pending rows with auto_resend_registered set, across all channels, oldest first.
        val builder = createQueryBuilder(null, SendingStatus.PENDING).apply {
            appendWhere(" AND ")
            appendWhere("auto_resend_registered = 1")
        }
        return loadMessages(builder, order = "created_at ASC")
    }

    override fun loadFailedMessages(channel: BaseChannel): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadFailedMessages for channel: ${channel.url}")
        return loadMessages(
            createQueryBuilder(channel.url, SendingStatus.FAILED),
            order = "created_at ASC"
        )
    }

    override fun loadPendingMessages(channel: BaseChannel): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadPendingMessages in channel: ${channel.url}")
        return loadMessages(
            createQueryBuilder(channel.url, SendingStatus.PENDING),
            order = "created_at ASC"
        )
    }

    /**
     * Overwrites the row with the same channel and message id only when the stored updated_at is
     * not newer than the message's, so an older copy cannot replace a newer one. Returns the
     * number of rows changed. Example: stored updated_at 500 and incoming 400 gives 0, and the row
     * is kept.
     */
    override fun update(channelUrl: String, message: BaseMessage): Long {
        val values = toContentValues(content = message)
        return update(
            "sendbird_message_table",
            values,
            "channel_url = ? AND updated_at <= ? AND message_id = ?",
            arrayOf(channelUrl, message.updatedAt.toString(), message.messageId.toString())
        ).toLong()
    }

    override fun updateAllNotificationStatusBefore(
        channelUrl: String,
        ts: Long,
        messageStatus: NotificationMessageStatus
    ): Boolean {
        Logger.devt(
            PredefinedTag.DB,
            "updateAllNotificationStatusBefore in channel: $channelUrl, " +
                "ts: $ts, messageStatus: $messageStatus"
        )
        // Sets the new notification status on each earlier succeeded message whose status differs,
        // all in one transaction. update's updated_at guard still applies to each row. Returns
        // true once the block completes.
        return writer.cipherTransaction {
            loadNotMatchedStatusMessagesBeforeTs(
                channelUrl = channelUrl,
                ts = ts,
                status = messageStatus
            ).forEach { message ->
                message.notificationMessageStatus = messageStatus
                update(channelUrl = channelUrl, message = message)
            }
            true
        }
    }

    /**
     * For each poll, loads the user message with poll.messageId and upserts it only when applyPoll
     * reports a change. Missing or non-user messages are skipped.
     */
    override fun updatePollToMessages(channelUrl: String, polls: List<Poll>) {
        writer.cipherTransaction {
            polls.forEach { poll ->
                (get(channelUrl = channelUrl, messageId = poll.messageId) as? UserMessage)
                    ?.let { message ->
                        if (message.applyPoll(poll)) {
                            upsert(channelUrl = channelUrl, message = message)
                        }
                    }
            }
        }
    }

    override fun updatePollUpdateEventToMessage(channelUrl: String, pollUpdateEvent: PollUpdateEvent) {
        writer.cipherTransaction {
            // A missing or non-user message ends the block without writing. A message without a
            // poll is still written back unchanged.
            val message = get(channelUrl, pollUpdateEvent.messageId) as? UserMessage ?: return@cipherTransaction
            val poll = message.poll
            poll?.applyPollUpdateEvent(event = pollUpdateEvent)
            upsert(channelUrl, message)
        }
    }

    override fun updatePollVoteEventToMessage(channelUrl: String, pollVoteEvent: PollVoteEvent) {
        writer.cipherTransaction {
            // Applies the vote event to the stored message's poll and upserts the result. A
            // missing or non-user message ends the block without writing.
            val message = get(channelUrl, pollVoteEvent.messageId) as? UserMessage ?: return@cipherTransaction
            val poll = message.poll
            poll?.applyPollVoteEvent(event = pollVoteEvent)
            upsert(channelUrl, message)
        }
    }

    /**
     * Inserts or replaces a message inside one transaction. First, any unsent local copy with the
     * same request id is deleted. Next, insertOrThrow is tried, and a constraint violation falls
     * back to update, which keeps the newer updated_at. On that fallback path, the returned value
     * is update's row count rather than a row id.
     */
    override fun upsert(channelUrl: String, message: BaseMessage): Long {
        Logger.devt(
            PredefinedTag.DB,
            ">> SqlcipherMessageDaoImpl::upsert() messageId:[${message.messageId}], " +
                "requestId: [${message.requestId}]"
        )
        // The column values are built before the transaction opens.
        val values = toContentValues(message)
        return writer.cipherTransaction {
            deleteLocalMessage(channelUrl, message)
            val rowId = try {
                insertOrThrow("sendbird_message_table", values)
            } catch (e: SQLiteConstraintException) {
                update(channelUrl, message)
            }

            // refresh the parent copy held by cached replies
            if (rowId != -1L && message.hasChildMessages()) {
                // Refreshes replies under message.channelUrl, not the channelUrl parameter.
                updateParentMessageInChildMessages(channelUrl = message.channelUrl, message = message)
            }
            rowId
        }
    }

    override fun upsertAll(channelUrl: String, messages: List<BaseMessage>): Boolean {
        // An empty list returns false without writing. Otherwise every message is upserted in one
        // transaction and the result is true, whatever each upsert returned.
        if (messages.isNullOrEmpty()) {
            return false
        }
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::upsertAll() count: ${messages.size}")
        return writer.cipherTransaction {
            messages.forEach { message ->
                upsert(channelUrl = channelUrl, message = message)
            }
            true
        }
    }

    override fun vacuum() {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::vacuum()")
        // VACUUM rebuilds the database file to reclaim space freed by deletes.
        writer.execSQL("VACUUM")
    }
}
