/*
 * Stores BaseChannel objects in an SQLCipher table keyed by channel_url, with separate writer and
 * reader database handles handed to the base provider. Rows go out through toContentValues and
 * come back through cursorToEntity, both delegating to extension functions. OpenChannel instances
 * are never written: update and upsert return 0 for them. Batch writes and deletes run each
 * single-row call inside one writer transaction.
 */
package com.sendbird.android.internal.channel

import android.content.ContentValues
import android.database.Cursor

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.internal.caching.cipherTransaction
import com.sendbird.android.internal.caching.db.BaseChannelDao
import com.sendbird.android.internal.caching.db.SqlcipherContentProvider
import com.sendbird.android.internal.caching.toContentValues
import com.sendbird.android.internal.caching.toEntity
import com.sendbird.android.internal.constant.DbSet
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag

import net.zetetic.database.sqlcipher.SQLiteDatabase

internal class SqlcipherBaseChannelDaoImpl(
    writer: SQLiteDatabase,
    reader: SQLiteDatabase
) : SqlcipherContentProvider<BaseChannel>(writer, reader), BaseChannelDao {
    /**
     * Every query, update and delete in this class targets this table.
     */
    override val tableName: String = "sendbird_channel_table"

    override fun delete(channelUrl: String): Int {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherBaseChannelDaoImpl::delete(), channelUrl=$channelUrl}")
        return delete(tableName, "channel_url = ?", arrayOf(channelUrl))
    }

    override fun fetchAll(): List<BaseChannel> {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherBaseChannelDaoImpl::fetchAll()")
        val result: ArrayList<BaseChannel> = ArrayList()
        // Reads the whole table inside a reader transaction; a null cursor or zero rows returns an
        // empty list.
        return reader.cipherTransaction {
            val cursor = query(tableName, DbSet.CHANNEL_COLUMNS_SERIALIZE, null, null, null)
            // The elvis binds tighter than ==, so this reads as (count or 0) == 0.
            if (cursor?.count ?: 0 == 0) {
                cursor?.close()
                return@cipherTransaction emptyList()
            }

            cursor?.use {
                // A fresh cursor sits before the first row, so this moves onto row one.
                if (!it.isAfterLast) it.moveToFirst()
                while (!it.isAfterLast) {
                    // Rows that cannot be mapped to an entity are silently skipped.
                    cursorToEntity(it)?.let { channel -> result.add(channel) }
                    it.moveToNext()
                }
            }
            result
        }
    }

    override fun get(channelUrl: String): BaseChannel? {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherBaseChannelDaoImpl::get(), channelUrl=$channelUrl")
        return query(
            tableName,
            DbSet.CHANNEL_COLUMNS_SERIALIZE,
            "channel_url = ?",
            arrayOf(channelUrl),
            null
        )?.use {
            // Only the first matching row is mapped; no row gives null.
            if (it.moveToFirst()) {
                cursorToEntity(it)
            } else {
                null
            }
        }
    }

    override fun update(channel: BaseChannel): Long {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherBaseChannelDaoImpl::update() ${channel.url}")
        // Open channels are not cached, so nothing is written and 0 is returned.
        if (channel is OpenChannel) return 0

        return update(
            tableName,
            toContentValues(channel),
            "channel_url = ?",
            arrayOf(channel.url)
        )
    }

    override fun upsert(channel: BaseChannel): Long {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherBaseChannelDaoImpl::upsert() ${channel.url}")
        if (channel is OpenChannel) return 0

        return upsert(tableName, toContentValues(channel))
    }

    override fun upsertAll(channels: Collection<BaseChannel>): Boolean {
        // An empty collection returns false without opening a transaction.
        if (channels.isEmpty()) {
            return false
        }

        Logger.devt(
            PredefinedTag.DB,
            ">> SqlcipherBaseChannelDaoImpl::upsertAll(). channels: ${channels.size}"
        )
        return writer.cipherTransaction {
            // Iterates a copy of the collection and calls this class's upsert, so open channels
            // are skipped; true is returned whatever each row's result.
            channels.toList().forEach { upsert(it) }
            true
        }
    }

    override fun deleteAll(channelUrls: List<String>): Int {
        Logger.devt(
            PredefinedTag.DB,
            ">> SqlcipherBaseChannelDaoImpl::deleteAll(), size=${channelUrls.size}"
        )
        if (channelUrls.isEmpty()) {
            return 0
        }

        // Sums the rows removed per URL, e.g. ["a", "b"] with only "a" stored yields 1.
        var count = 0
        return writer.cipherTransaction {
            channelUrls.forEach {
                val deleted = delete(it)
                count += deleted
            }
            count
        }
    }

    override fun count(): Int {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherBaseChannelDaoImpl::count()")
        // Counts by selecting every row and reading the cursor size; a null cursor counts as 0.
        return query(tableName, null, null, null, null, null)?.use { cursor ->
            cursor.count
        } ?: 0
    }

    override fun clear() {
        // A null where clause removes every row in the table.
        delete(tableName, null, null)
    }

    override fun cursorToEntity(cursor: Cursor): BaseChannel? {
        return cursor.toEntity()
    }

    override fun toContentValues(content: BaseChannel): ContentValues {
        return content.toContentValues()
    }
}
