/*
 * Serves as the base for table accessors over a SQLCipher database and holds separate writer and
 * reader handles. Subclasses supply the table name and the conversions between a Cursor row and
 * their entity type T in both directions. The shared methods send every read through reader and
 * every insert, update and delete through writer. Each method takes its own tableName argument, so
 * none of them reads the abstract tableName property.
 */
package com.sendbird.android.internal.caching.db

import android.content.ContentValues
import android.database.Cursor
import net.zetetic.database.sqlcipher.SQLiteDatabase

internal abstract class SqlcipherContentProvider<T>(val writer: SQLiteDatabase, val reader: SQLiteDatabase) {
    abstract fun cursorToEntity(cursor: Cursor): T

    abstract fun toContentValues(value: T): ContentValues

    abstract val tableName: String

    fun query(
        tableName: String,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor {
        // groupBy and having are passed as null; the caller owns the returned Cursor and must
        // close it.
        return reader.query(tableName, projection, selection, selectionArgs, null, null, sortOrder)
    }

    fun query(
        tableName: String,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?,
        limit: String?
    ): Cursor {
        return reader.query(tableName, projection, selection, selectionArgs, null, null, sortOrder, limit)
    }

    fun query(
        tableName: String,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        groupBy: String?,
        having: String?,
        sortOrder: String?,
        limit: String?
    ): Cursor {
        return reader.query(tableName, projection, selection, selectionArgs, groupBy, having, sortOrder, limit)
    }

    fun upsert(tableName: String, contentValues: ContentValues): Long {
        // CONFLICT_REPLACE deletes any row that clashes on the key and inserts the new one,
        // returning the new row ID or -1 on error.
        return writer.insertWithOnConflict(tableName, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun insert(tableName: String, contentValues: ContentValues?): Long {
        return writer.insert(tableName, null, contentValues)
    }

    fun insertOrThrow(tableName: String, contentValues: ContentValues?): Long {
        // Unlike insert, which returns -1 on failure, this throws a SQLException.
        return writer.insertOrThrow(tableName, null, contentValues)
    }

    fun update(tableName: String, contentValues: ContentValues, selection: String?, selectionArgs: Array<String?>?): Int {
        // With CONFLICT_IGNORE, a row whose update would break a constraint is skipped instead of
        // failing the statement; the result counts only the rows changed.
        return writer.updateWithOnConflict(tableName, contentValues, selection, selectionArgs, SQLiteDatabase.CONFLICT_IGNORE)
    }

    fun delete(tableName: String, whereClause: String?, whereArgs: Array<String?>?): Int {
        return writer.delete(tableName, whereClause, whereArgs)
    }

    companion object {
        /**
         * The operators are padded with spaces so they can be joined between clauses directly.
         */
        const val _OR_ = " OR "
        const val _AND_ = " AND "
        const val _IN_ = " IN "
        const val ASC = "ASC"
        const val DESC = "DESC"

        @JvmStatic
        fun toQueryString(list: List<Any>): String {
            // Wraps each element's string form in double quotes inside parentheses, for use after
            // _IN_: listOf("a", 7) gives ("a","7"), and an empty list gives ().
            return list.joinToString(",", "(", ")") { "\"$it\"" }
        }
    }
}
