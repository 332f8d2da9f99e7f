/*
 * Holds the display data for one clinician task row, such as title, priority, last date, icons,
 * score and protocol status.
 */
package com.lorvorix.data

import com.lorvorix.data2.entities.ProtocolStatus
import com.lorvorix.utils.UiText

/**
 * frequencyText and shortName are var, so they can be changed after construction; the other
 * properties are fixed.
 */
data class ClinicianTaskItemUi(
    val activityName: String,
    val priority: Int,
    val title: UiText,
    val lastDate: String,
    val image: Int,
    val protocolIcon: Int? = null,
    val expDaysCount: Int? = null,
    val webViewUrl: String? = null,
    val score: String,
    val type: ProtocolStatus,
    val fraTask: Boolean?,
    var frequencyText: String?,
    var shortName: String?,
    val activityType: ClinicianActivityType? = null
)
