/*
 * One completed activity with a timestamp in seconds and a score, each formatted as text.
 */
package com.lorvorix.data2.entities

import com.lorvorix.summary.newSummary.SummaryViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class ProtocolTasks(
    var activityName: String,
    var timestamp: Long,
    var score: Float

) {

    // timestamp is in seconds
    fun getDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Date takes milliseconds, so 86400 seconds becomes 86400000 ms, which formats as
        // 1970-01-02 in the default time zone.
        return sdf.format(Date(timestamp * 1000L))
    }

    fun getUiScore(): String {
        return SummaryViewModel.formatFloatNumber(score, false)
    }
}
