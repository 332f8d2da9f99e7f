/*
 * Logs database lifecycle events (creation, destructive migration and opening) at info level
 * through the injected OSTLogHandler, without touching the database itself.
 */
package co.quaneno.android.core.internal.data.datasources.local.room

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import co.quaneno.android.core.external.analytics.OSTLogHandler

class RoomCallback(private val logger: OSTLogHandler) : RoomDatabase.Callback() {

    private val TAG = "RoomCallback"
    /**
     * Each override calls super first so the base callback behavior is kept before logging.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        logger.i(TAG, "Database created")
    }

    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        super.onDestructiveMigration(db)
        logger.i(TAG, "Destructive migration on database")
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        super.onOpen(db)
        logger.i(TAG, "Database opened")
    }
}
