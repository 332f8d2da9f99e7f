/*
 * Holds one indicator's value, weight and contribution to a fall risk score, plus its linked
 * identifiers, and renders an untyped timestamp as display text.
 */
package com.lorvorix.data2.entities

import com.lorvorix.utils.DateUtility
import java.util.Date

data class FallRiskIndicator(
    val key: Int,
    val indicatorSortKey: Int?,
    val activity: String,
    val value: Float,
    val timestamp: Any?,
    val adjustedWeight: Float,
    val contribution: Float,
    val perceptionUuid: String,
    val questionnaireUuid: String?,
    val fallUuid: String?,
    val fallComment: String?
) {
    // timestamp is either an already formatted string or epoch seconds
    val stringDate: String
        get() = when (timestamp) {
            is String -> timestamp
            is Long -> {
                // Epoch seconds are multiplied by 1000 because Date takes milliseconds.
                val date = Date(timestamp * 1000)
                DateUtility.getDateAsString(date, "MMMM dd, yyyy | hh:mm a")
            }
            is Double -> {
                // Doubles are truncated to whole seconds first, so 12.9 becomes 12.
                val date = Date(timestamp.toLong() * 1000)
                DateUtility.getDateAsString(date, "MMMM dd, yyyy | hh:mm a")
            }
            else -> {
                ""
            }
        }

}
