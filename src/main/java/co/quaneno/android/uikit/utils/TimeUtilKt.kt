/*
 * Time helpers for display: stepping a "mm:ss" clock string by one second, formatting second
 * counts, expanding an epoch-millisecond range into calendar days in a zone, and formatting a date
 * as a title.
 */
package co.quaneno.android.uikit.utils

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// Takes a "mm:ss" string and returns the next second (or the previous one when counting down) as "mm:ss"
fun String.toDisplayTime(countdown: Boolean? = false) : String {
    val parts = this.split(":")
    // Input without exactly one colon returns an empty string instead of throwing.
    if (parts.size != 2) return emptyString()

    // toInt throws NumberFormatException on non-numeric parts.
    var minutes = parts[0].toInt()
    var seconds = parts[1].toInt()

    if (countdown == true) {
        // Counting down stops at zero: "01:00" becomes "00:59", while "00:00" stays "00:00".
        if (seconds == 0 && minutes > 0) {
            seconds = 59
            minutes -= 1
        } else if (seconds > 0) {
            seconds -= 1
        }
    } else {
        // Counting up carries into minutes with no cap: "00:59" becomes "01:00", and "99:59"
        // becomes "100:00".
        seconds += 1
        if (seconds >= 60) {
            seconds = 0
            minutes += 1
        }
    }

    return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
}

// Formats a duration in seconds as "mm:ss".
fun Int.toDisplayTime() : String {
    // E.g. 125 seconds gives "02:05".
    val minutes = this / 60
    val seconds = this % 60
    return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
}

// Dates Between
fun Pair<Number, Number>.getDatesBetween(zoneId: ZoneId): List<LocalDate> {

    // Both ends become local dates in the zone, so both days are included; if the start date is
    // after the end date, the list is empty.
    var start = Instant.ofEpochMilli(this.first.toLong()).atZone(zoneId).toLocalDate()
    val end = Instant.ofEpochMilli(this.second.toLong()).atZone(zoneId).toLocalDate()

    val dates = mutableListOf<LocalDate>()
    while (!start.isAfter(end)) {
        dates.add(start)
        start = start.plusDays(1)
    }

    return dates
}

fun Date.toWalkScoreTitle(timeZone: TimeZone? = null) : String {
    // h:mma gives a 12-hour time with an AM/PM marker, in the device locale.
    val sdf = SimpleDateFormat("MMM dd, yyyy | h:mma", Locale.getDefault())
    sdf.timeZone = timeZone ?: TimeZone.getDefault()
    return sdf.format(this)
}
