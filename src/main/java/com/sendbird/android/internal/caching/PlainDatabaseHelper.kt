/*
 * SQLiteOpenHelper for the unencrypted cache; the DBInitHandler supplies the file name and schema
 * version, and the helper notifies it on create, open and upgrade. onCreate builds the channel and
 * message tables. onUpgrade either drops and rebuilds both tables, along with the channel-sync
 * preferences, for old versions, or migrates in place for the next version step.
 */
package com.sendbird.android.internal.caching

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.internal.handler.DBInitHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.pref.LocalCachePrefs

internal class PlainDatabaseHelper(
    context: Context,
    val handler: DBInitHandler
) : SQLiteOpenHelper(
    context.applicationContext,
    handler.dbName,
    null,
    handler.dbVersion
) {

    override fun onConfigure(
        db: SQLiteDatabase
    ) {
        super.onConfigure(db)
        Logger.it(
            PredefinedTag.DB,
            ">> SendbirdDataBaseHelper::onConfigure()"
        )

        // Write-ahead logging is turned off in onConfigure because it runs before the connection
        // is used for create, upgrade or open.
        db.disableWriteAheadLogging()
    }

    override fun onCreate(db: SQLiteDatabase) {
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onCreate()")
        handler.onCreate()

        // Channels are keyed by channel_url alone, so the same URL can appear in only one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)")
        // Messages use a composite key of channel_url, message_id and request_id, so the same
        // message_id can exist in different channels or with different request ids.
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, notification_message_status TEXT DEFAULT 'NONE', parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))")
    }

    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onOpen()")
        handler.onOpened()
    }

    override fun onUpgrade(
        db: SQLiteDatabase,
        oldVersion: Int,
        newVersion: Int
    ) {
        Logger.it(
            PredefinedTag.DB,
            ">> SendbirdDataBaseHelper::onUpgrade oldVersion=$oldVersion, newVersion=$newVersion"
        )
        handler.onUpgrade(oldVersion, newVersion)

        // The branch depends on the old version. For example, 4003 rebuilds everything and loses
        // the cached data; 4005 only adds the status column and removes feed rows; 4006 or later
        // changes nothing here.
        if (oldVersion < 4005) {
            clearAndRecreateDataBase(db)
        } else if (oldVersion < 4006) {
            db.addMessageStatus()
            db.deleteAllFeedNotifications()
        }
    }

    /**
     * Drops and recreates both tables with the current schema, then clears the channel-sync
     * preferences so that stored sync state does not outlive the cleared tables.
     */
    private fun clearAndRecreateDataBase(db: SQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS sendbird_channel_table")
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)")

        db.execSQL("DROP TABLE IF EXISTS sendbird_message_table;")
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, notification_message_status TEXT DEFAULT 'NONE', parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))")

        // Clear Channel Sync pref data.
        LocalCachePrefs.removeChannelSyncData()
    }

    private fun SQLiteDatabase.addMessageStatus() {
        // This runs only for databases from version 4005, whose message table was created before
        // this column was part of the create statement.
        execSQL("ALTER TABLE sendbird_message_table ADD notification_message_status TEXT DEFAULT 'NONE'")
    }

    private fun SQLiteDatabase.deleteAllFeedNotifications() {
        // Removes every cached message whose channel_type equals the FEED value, which is built
        // into the WHERE clause as a literal.
        delete("sendbird_message_table", "channel_type = '${ChannelType.FEED.value}'", null)
    }
}
