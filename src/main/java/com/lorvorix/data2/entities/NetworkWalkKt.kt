/*
 * Converts network walks into database rows. The epoch time in seconds becomes both a timestamp
 * and a yyyy-MM-dd string in the default time zone and locale. Missing name, note, seconds and
 * steps become empty or zero. Five gait values are looked up by parameter name.
 */
@file:JvmName("NetworkWalkKt")

package com.lorvorix.data2.entities

import com.lorvorix.data2.local.DatabaseWalk

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun NetworkWalk.asDatabaseModel(): DatabaseWalk {
    val cal = Calendar.getInstance()
    // perceiveTime is in seconds
    cal.timeInMillis = perceiveTime * 1000
    return DatabaseWalk(
        uuid = uuid,
        activityName = activityName ?: "",
        timestamp = cal.time,
        date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.time),
        seconds = seconds ?: 0,
        note = note ?: "",
        tags = tags,
        rating = rating,
        steps = steps ?: 0 ,
        walkScore = walkScore,
        stepRate = getParam("STEP_RATE"),
        stanceAsymmetry = getParam("SYMMETRY_DIF"),
        strideLength = getParam("STRIDE_LENGTH"),
        velocity = getParam("VELOCITY"),
        consistency = getParam("CONSISTENCY")
    )
}
fun List<NetworkWalk>.asDatabaseModel(): List<DatabaseWalk> {
    return map {
        it.asDatabaseModel()
    }
}
