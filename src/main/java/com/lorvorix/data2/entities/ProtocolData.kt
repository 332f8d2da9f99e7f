/*
 * Defines one protocol activity, its repeat interval in days and optional display fields.
 */
package com.lorvorix.data2.entities

import androidx.annotation.Keep

@Keep
data class ProtocolData (
    var activityName: String,
    var taskDaysFrequency: Int,
    var webviewUrl: String?,
    var fraTask: Boolean?,
    var frequencyText: String?,
    var shortName: String?,
)
