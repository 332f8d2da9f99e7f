/*
 * Room type converters that store Date and Calendar as epoch-millisecond Longs and a List<String>
 * as a single comma-joined string.
 */
package com.lorvorix.data2.local

import androidx.room.TypeConverter
import java.util.Calendar
import java.util.Date

class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun datestampToCalendar(value: Long): Calendar {
        val c = Calendar.getInstance()
        c.timeInMillis = value

        return c
    }

    @TypeConverter
    fun calendarToDatestamp(calendar: Calendar): Long = calendar.timeInMillis

    @TypeConverter
    fun fromString(stringListString: String): List<String> {
        // An empty string gives an empty list rather than a list holding one empty string. An
        // element containing a comma reads back as two elements: ["a,b","c"] is stored as "a,b,c"
        // and loads as three.
        return if (stringListString.isEmpty()) emptyList() else stringListString.split(",").map { it }
    }

    @TypeConverter
    fun toString(stringList: List<String>): String {
        return stringList.joinToString(separator = ",")
    }
}
