/*
 * Creates and migrates the SQLCipher-encrypted local cache that holds channel rows and message
 * rows. The constructor opens the database through the application context, using the name and
 * version from DBInitHandler and the password from the caller. SQLiteOpenHelper drives the
 * callbacks: onConfigure runs for each connection, onCreate only for a new file, onUpgrade when
 * the stored version is below handler.dbVersion, and onOpen last. Every callback except
 * onConfigure reports to the handler. An upgrade either rebuilds both tables from scratch or
 * patches the message table in place, depending on the old version.
 */
package com.sendbird.android.internal.caching

import android.content.Context
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.internal.handler.DBInitHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.pref.LocalCachePrefs
import net.zetetic.database.DatabaseErrorHandler
import net.zetetic.database.sqlcipher.SQLiteDatabase
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook
import net.zetetic.database.sqlcipher.SQLiteOpenHelper

/**
 * The cursor factory argument is null, so the library's default cursors are used for every query.
 */
internal class SqlcipherDatabaseHelper(
    context: Context,
    val handler: DBInitHandler,
    password: String,
    openFlags: Int,
    errorHandler: DatabaseErrorHandler?,
    hook: SQLiteDatabaseHook?,
    enableWriteAheadLogging: Boolean
) : SQLiteOpenHelper(
    context.applicationContext,
    handler.dbName,
    password,
    null,
    handler.dbVersion,
    openFlags,
    errorHandler,
    hook,
    enableWriteAheadLogging
) {
    override fun onConfigure(db: SQLiteDatabase) {
        super.onConfigure(db)
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onConfigure()")
        // The call is unconditional, so write-ahead logging is asked to be off even when
        // enableWriteAheadLogging was passed as true.
        db.disableWriteAheadLogging()
    }

    override fun onCreate(db: SQLiteDatabase) {
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onCreate()")
        // The handler is told before the tables exist, and both statements use IF NOT EXISTS, so
        // running them over existing tables leaves those tables and their rows untouched.
        handler.onCreate()

        // One row per channel is keyed by channel_url, so a second write for the same URL
        // conflicts with the existing row; the flag columns default to 0 and sit beside the
        // serialized_data blob.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS sendbird_channel_table (" +
                "channel_url TEXT PRIMARY KEY, " +
                "created_at INTEGER, " +
                "channel_type TEXT, " +
                "has_last_message INTEGER DEFAULT 0, " +
                "is_frozen INTEGER DEFAULT 0, " +
                "is_super INTEGER DEFAULT 0, " +
                "is_broadcast INTEGER DEFAULT 0, " +
                "is_exclusive INTEGER DEFAULT 0, " +
                "is_public INTEGER DEFAULT 0, " +
                "custom_type TEXT, " +
                "member_count INTEGER, " +
                "member_state TEXT, " +
                "channel_name TEXT, " +
                "last_message_ts INTEGER, " +
                "synced_range_oldest INTEGER, " +
                "synced_range_latest INTEGER, " +
                "synced_range_prev_done INTEGER DEFAULT 0, " +
                "serialized_data BLOB)"
        )

        // The composite key (channel_url, message_id, request_id) keeps two rows in one channel
        // distinct whenever either id differs, and created_at is the only NOT NULL column; this
        // statement is repeated in clearAndRecreateDataBase, and both copies must stay identical
        // so a rebuilt database matches a new one.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS sendbird_message_table (" +
                "channel_url TEXT, " +
                "channel_type TEXT, " +
                "message_id INTEGER, " +
                "request_id INTEGER, " +
                "created_at INTEGER NOT NULL, " +
                "updated_at INTEGER DEFAULT 0, " +
                "sending_status TEXT DEFAULT 'none', " +
                "custom_type TEXT, " +
                "sender_user_id TEXT, " +
                "message_type TEXT, " +
                "notification_message_status TEXT DEFAULT 'NONE', " +
                "parent_message_id INTEGER DEFAULT 0, " +
                "is_reply_to_channel INTEGER DEFAULT 0, " +
                "poll_id INTEGER DEFAULT 0, " +
                "serialized_data BLOB, " +
                "auto_resend_registered INTEGER DEFAULT 0, " +
                "PRIMARY KEY (channel_url, message_id, request_id))"
        )
    }

    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onOpen()")
        // This runs after onCreate or onUpgrade has finished, so the handler sees the final
        // schema.
        handler.onOpened()
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onUpgrade oldVersion=$oldVersion, newVersion=$newVersion")

        // The handler is notified before any schema change is applied.
        handler.onUpgrade(oldVersion, newVersion)

        // The ranges are exclusive: oldVersion 4003 takes the rebuild, 4005 takes the in-place
        // patch, and 4006 or newer changes nothing here. The branches must not both run, because
        // the rebuilt table already has notification_message_status and SQLite rejects adding a
        // column that already exists.
        if (oldVersion < 4005) {
            clearAndRecreateDataBase(db)
        } else if (oldVersion < 4006) {
            addMessageStatus(db)
            // Feed-channel rows are removed only after the column is added, so non-feed messages
            // from the old schema survive with the default status.
            deleteAllFeedNotifications(db)
        }
    }

    /**
     * Drops and recreates both tables with the same schema as onCreate, which discards every
     * cached channel and message.
     */
    private fun clearAndRecreateDataBase(db: SQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS sendbird_channel_table")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS sendbird_channel_table (" +
                "channel_url TEXT PRIMARY KEY, " +
                "created_at INTEGER, " +
                "channel_type TEXT, " +
                "has_last_message INTEGER DEFAULT 0, " +
                "is_frozen INTEGER DEFAULT 0, " +
                "is_super INTEGER DEFAULT 0, " +
                "is_broadcast INTEGER DEFAULT 0, " +
                "is_exclusive INTEGER DEFAULT 0, " +
                "is_public INTEGER DEFAULT 0, " +
                "custom_type TEXT, " +
                "member_count INTEGER, " +
                "member_state TEXT, " +
                "channel_name TEXT, " +
                "last_message_ts INTEGER, " +
                "synced_range_oldest INTEGER, " +
                "synced_range_latest INTEGER, " +
                "synced_range_prev_done INTEGER DEFAULT 0, " +
                "serialized_data BLOB)"
        )

        db.execSQL("DROP TABLE IF EXISTS sendbird_message_table;")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS sendbird_message_table (" +
                "channel_url TEXT, " +
                "channel_type TEXT, " +
                "message_id INTEGER, " +
                "request_id INTEGER, " +
                "created_at INTEGER NOT NULL, " +
                "updated_at INTEGER DEFAULT 0, " +
                "sending_status TEXT DEFAULT 'none', " +
                "custom_type TEXT, " +
                "sender_user_id TEXT, " +
                "message_type TEXT, " +
                "notification_message_status TEXT DEFAULT 'NONE', " +
                "parent_message_id INTEGER DEFAULT 0, " +
                "is_reply_to_channel INTEGER DEFAULT 0, " +
                "poll_id INTEGER DEFAULT 0, " +
                "serialized_data BLOB, " +
                "auto_resend_registered INTEGER DEFAULT 0, " +
                "PRIMARY KEY (channel_url, message_id, request_id))"
        )

        // RESET CHANNEL SYNC
        LocalCachePrefs.removeChannelSyncData()
    }

    /**
     * Because of the DEFAULT clause, SQLite gives every existing row the value 'NONE' for the new
     * column.
     */
    private fun addMessageStatus(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE sendbird_message_table ADD notification_message_status TEXT DEFAULT 'NONE'")
    }

    private fun deleteAllFeedNotifications(db: SQLiteDatabase) {
        // The FEED type value is written straight into the WHERE text with no bound arguments, and
        // the count of deleted rows is ignored.
        db.delete("sendbird_message_table", "channel_type = '${ChannelType.FEED.value}'", null)
    }
}
