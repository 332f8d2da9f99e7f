/*
 * Room entity for the sessions table, keyed by a uuid string. The timestamp is stored as epoch
 * milliseconds through Converters, and title is the only column that may be null.
 */
package com.lorvorix.data2.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "sessions")
data class DatabaseSession (
    @PrimaryKey
    val uuid: String,
    @ColumnInfo(name = "title")
    val title: String?,
    @ColumnInfo(name = "timestamp")
    val timestamp: Date,
    @ColumnInfo(name = "date")
    val date: String,
    @ColumnInfo(name = "status")
    val status: Int,
    @ColumnInfo(name = "session_index")
    val sessionIndex: Int,
    @ColumnInfo(name = "course_uuid")
    val courseUuid : String,
    @ColumnInfo (name = "course_title")
    val courseTitle: String
    )
