/*
 * Holds one background sample with a required uuid, activity name and timestamp; seconds defaults
 * to 0 and every other field to null.
 */
package co.quaneno.android.core.internal.data.datasources.local.room.entities

import java.util.Date

data class DatabaseBgSample(
    val uuid: String,
    val activityName: String,
    val timestamp: Date,
    val seconds: Int = 0,
    val pedometer: Int? = null,
    val energy: Float? = null,
    val trigger: Int? = null,
    val dataPath: String? = null,
    val uploadTime: Date? = null,
)
