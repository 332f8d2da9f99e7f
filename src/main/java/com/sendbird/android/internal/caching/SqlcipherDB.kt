/*
 * Encrypted counterpart of the plain cache: it opens a SQLCipher database with the given password,
 * builds channel and message DAOs on its writable and readable handles, and tracks whether it is
 * open. open() is synchronized and returns early if the database is already open, still firing
 * onStarted and onCompleted. Otherwise it loads the native library, sets up a corruption logger
 * and a keying hook, builds the helper and publishes the DAOs before marking the database opened.
 * close releases the helper, so a later open starts over.
 */
package com.sendbird.android.internal.caching

import android.content.Context
import com.sendbird.android.internal.caching.db.BaseChannelDao
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.internal.channel.SqlcipherBaseChannelDaoImpl
import com.sendbird.android.internal.handler.DBInitHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.message.SqlcipherMessageDaoImpl
import net.zetetic.database.DatabaseErrorHandler
import android.database.SQLException
import net.zetetic.database.sqlcipher.SQLiteConnection
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook

internal class SqlcipherDB(
    private val password: String,
    private val licenseCode: String?
) : DB {
    private var helper: SqlcipherDatabaseHelper? = null

    override var channelDao: BaseChannelDao? = null
        private set

    override var messageDao: MessageDao? = null
        private set

    override var isOpened: Boolean = false
        private set

    override fun clearAll() {
        // Clearing does nothing until open() has set the DAOs.
        if (!isOpened) return
        channelDao?.clear()
        messageDao?.clear()
    }

    @Synchronized
    @Throws(SQLException::class)
    override fun open(context: Context, handler: DBInitHandler): DB {
        Logger.it(PredefinedTag.DB, ">> DB::open()")
        handler.onStarted()

        if (isOpened) {
            Logger.it(PredefinedTag.DB, "++ database is already opened")
            handler.onCompleted()
            return this
        }

        // The native sqlcipher library has to be loaded before any SQLCipher connection is
        // created.
        System.loadLibrary("sqlcipher")

        // Corruption is only logged; the callback does nothing else.
        val corruptionCallback = DatabaseErrorHandler {
            Logger.dt(PredefinedTag.DB, "Database corruption detected")
        }

        val databaseHook = object : SQLiteDatabaseHook {
            override fun preKey(connection: SQLiteConnection) {
                if (licenseCode != null) {
                    connection.executeForString(
                        String.format("PRAGMA cipher_license = '%s';", licenseCode),
                        emptyArray(),
                        null
                    )
                }
            }

            // Nothing needs to run after keying.
            override fun postKey(connection: SQLiteConnection) = Unit
        }

        Thread.sleep(3000)

        SqlcipherDatabaseHelper(
            context.applicationContext,
            handler,
            password,
            1,
            corruptionCallback,
            databaseHook,
            true
        ).apply {
            val writer = writableDatabase
            val reader = readableDatabase
            this@SqlcipherDB.channelDao = SqlcipherBaseChannelDaoImpl(
                writer,
                reader
            )
            this@SqlcipherDB.messageDao = SqlcipherMessageDaoImpl(
                writer,
                reader
            )
            this@SqlcipherDB.helper = this
        }
        this@SqlcipherDB.isOpened = true

        handler.onCompleted()

        return this
    }

    @Synchronized
    override fun close() {
        Logger.it(PredefinedTag.DB, ">> DB::close()")
        helper?.close()
        isOpened = false
    }
}
