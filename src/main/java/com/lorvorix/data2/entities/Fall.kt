/*
 * Records one patient's fall, with optional details, and reformats its stored date for display.
 */
package com.lorvorix.data2.entities

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class Fall(
    val patientUuid: String,
    val uuid: String,
    var dateOfFall: String,
    val createdAt: String,
    var description: String?,
    var witnessed: Boolean?,
    var location: String?
) {

    /**
     * Parses dateOfFall as yyyy-MM-dd, then prints it as abbreviated month, two-digit day and
     * four-digit year, both patterns using the device locale.
     */
    fun getUIFallDate(): String? {
        val lPResultDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Text that does not start with a yyyy-MM-dd date makes parse throw ParseException.
        val lPResultFinalDate: Date = lPResultDateFormat.parse(dateOfFall)!!

        val uiDateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        return uiDateFormat.format(lPResultFinalDate)
    }
}
