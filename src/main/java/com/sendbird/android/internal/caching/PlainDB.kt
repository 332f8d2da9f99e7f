/*
 * Opens and closes the unencrypted local cache database and exposes channel and message DAOs built
 * over it. open() is synchronized and tells the handler when it starts. On the first call it
 * builds a PlainDatabaseHelper, wraps the helper's writable and readable handles in the two DAOs,
 * marks the DB opened and then tells the handler it has completed. clearAll acts only while the DB
 * is opened. close releases the helper and resets the flag, so a later open rebuilds everything.
 */
package com.sendbird.android.internal.caching

import android.content.Context
import android.database.SQLException
import com.sendbird.android.internal.caching.db.BaseChannelDao
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.internal.channel.BaseChannelDaoImpl
import com.sendbird.android.internal.handler.DBInitHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.message.MessageDaoImpl

internal class PlainDB : DB {

    private var helper: PlainDatabaseHelper? = null

    override var channelDao: BaseChannelDao? = null
        internal set

    override var messageDao: MessageDao? = null
        internal set

    override var isOpened: Boolean = false
        internal set

    override fun clearAll() {
        if (!isOpened) return
        channelDao?.clear()
        messageDao?.clear()
    }

    @Synchronized
    @Throws(SQLException::class)
    override fun open(context: Context, handler: DBInitHandler): DB {
        Logger.it(PredefinedTag.DB, ">> DB::open(), isOpened: $isOpened")

        handler.onStarted()

        // A repeat call still fires onStarted and onCompleted but keeps the existing DAOs.
        if (isOpened) {
            Logger.it(PredefinedTag.DB, "++ database is already opened")
            handler.onCompleted()
            return this
        }

        createDatabaseHelper(context, handler).apply {
            // Opening the writable database first runs the helper's onCreate or onUpgrade when
            // they are needed.
            val writer = writableDatabase
            val reader = readableDatabase
            this@PlainDB.channelDao = BaseChannelDaoImpl(
                writer,
                reader
            )
            this@PlainDB.messageDao = MessageDaoImpl(
                writer,
                reader
            )
            this@PlainDB.helper = this
        }
        this@PlainDB.isOpened = true

        handler.onCompleted()

        return this
    }

    @Synchronized
    override fun close() {
        Logger.it(PredefinedTag.DB, ">> DB::close()")
        helper?.close()
        isOpened = false
    }

    fun createDatabaseHelper(
        context: Context,
        handler: DBInitHandler
    ) = PlainDatabaseHelper(context, handler)
}
