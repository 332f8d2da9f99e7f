/*
 * SQLCipher version of the transaction helper: it runs the block, commits only if the block
 * finishes without throwing, and returns the block's result.
 */
package com.sendbird.android.internal.caching

import net.zetetic.database.sqlcipher.SQLiteDatabase

internal fun <T> SQLiteDatabase.cipherTransaction(runnable: () -> T): T {
    return try {
        beginTransaction()
        runnable().apply {
            setTransactionSuccessful()
        }
    } finally {
        endTransaction()
    }
}
