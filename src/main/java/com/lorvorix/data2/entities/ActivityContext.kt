package com.lorvorix.data2.entities

/**
 * This class holds the activity context.
 * @param activityName: name of the activity
 * @param second: seconds of the activity
 * @param countDown: if the activity is a countdown
 */
data class ActivityContext(
    val activityName: String,
    val countDown: Boolean,
    val second: Int?
)
