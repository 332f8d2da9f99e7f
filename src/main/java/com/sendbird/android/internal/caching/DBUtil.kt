/*
 * Runs a block inside a SQLite transaction, commits only if the block returns without throwing,
 * and returns the block's result.
 */
package com.sendbird.android.internal.caching

import android.database.sqlite.SQLiteDatabase

internal fun <T> SQLiteDatabase.transaction(runnable: () -> T): T {
    return try {
        beginTransaction()
        runnable().apply {
            setTransactionSuccessful()
        }
    } finally {
        endTransaction()
    }
}
