/*
 * Converts network sessions, singly or as a list, into database sessions with a Date and a
 * yyyy-MM-dd string taken from lastSeen.
 */
@file:JvmName("NetworkSessionKt")

package com.lorvorix.data2.entities

import com.lorvorix.data2.local.DatabaseSession
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun NetworkSession.asDatabaseModel(): DatabaseSession {
    val calendar = Calendar.getInstance()
    // lastSeen is in seconds
    calendar.timeInMillis = (lastSeen ?: 0)!! * 1000L
    return DatabaseSession(
        uuid,
        title,
        calendar.time,
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time),
        status,
        sessionIndex,
        courseUuid,
        courseTitle
    )
}



fun List<NetworkSession>.asDatabaseModel() : List<DatabaseSession>{
    return  map{
        it.asDatabaseModel()
    }
}
