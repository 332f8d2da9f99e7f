/*
 * Converts between Date, epoch milliseconds and text patterns with SimpleDateFormat, and does
 * calendar arithmetic on dates. Formatting uses Locale.US so the digits stay ASCII, but the
 * parsing in toDate and both UTC helpers uses the device locale. A new formatter is built on each
 * call, so no formatter state is shared between threads.
 */
package co.quaneno.android.core.internal.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.SECOND
import java.util.Calendar.YEAR
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal const val ISO_FORMAT = "yyyy-MM-dd"

internal fun Date.toIsoString(): String {
    val dateFormat = SimpleDateFormat(ISO_FORMAT, Locale.US)
    return dateFormat.format(this)
}

/**
 * The default pattern writes a literal 'Z', not an offset. With the default device time zone the
 * text ends in Z but holds local time. Pass UTC for a true UTC stamp.
 */
internal fun Date.toStringFormat(format: String? = null, timeZone: TimeZone? = null): String {
    val dateFormat = SimpleDateFormat(
        format ?: "yyyy-MM-dd'T'HH:mm:ss'Z'",
        Locale.US
    )
    dateFormat.timeZone = timeZone ?: TimeZone.getDefault()
    return dateFormat.format(this)
}

/**
 * timeUnit must be a Calendar field constant. Any other value matches no branch and returns the
 * date unchanged. The arithmetic runs in the device zone and only the output uses timeZone. For
 * example, MINUTE with 90 from 10:00 formats as 11:30.
 */
internal fun Date.toFuture(
    timeUnit: Int,
    amount: Int,
    timeZone: TimeZone = TimeZone.getDefault(),
): String {
    val calendar = Calendar.getInstance()
    calendar.time = this
    when (timeUnit) {
        SECOND -> calendar.add(SECOND, amount)
        MINUTE -> calendar.add(MINUTE, amount)
        HOUR -> calendar.add(HOUR, amount)
        DAY_OF_MONTH -> calendar.add(DAY_OF_MONTH, amount)
        MONTH -> calendar.add(MONTH, amount)
        YEAR -> calendar.add(YEAR, amount)
    }
    return calendar.time.toStringFormat(timeZone = timeZone)
}

/**
 * Null, 0 or a negative number gives null. A value of 3 gives the time three hours after this
 * date, formatted by toFuture.
 */
internal fun Date.toFutureByHours(hours: Int?, timeZone: TimeZone = TimeZone.getDefault()): String? {
    return when {
        hours == null || hours <= 0 -> null
        else -> toFuture(HOUR, hours, timeZone)
    }
}

/**
 * Any parse failure is printed and turned into null, so callers only see null. The default pattern
 * has no zone field, so the timeZone argument decides which instant the text means.
 */
internal fun String.toDate(
    timeZone: TimeZone? = null,
    dateFormat: String? = null
): Date? {
    var date: Date?
    try {
        val timeFormat = dateFormat ?: "yyyy-MM-dd'T'HH:mm:ss"
        val simpleDateFormat = SimpleDateFormat(timeFormat, Locale.getDefault())
        simpleDateFormat.timeZone = timeZone ?: TimeZone.getDefault()
        date = simpleDateFormat.parse(this)
    } catch (ex: Exception) {
        ex.printStackTrace()
        date = null
    }
    return date
}

/**
 * Treats the receiver as milliseconds since the epoch. For example, 0 with UTC gives
 * "1970-01-01T00:00:00Z".
 */
internal fun Long.toDateString(
    timeZone: TimeZone? = null,
    dateFormat: String? = null
): String {
    val timeFormat = dateFormat ?: "yyyy-MM-dd'T'HH:mm:ss'Z'"
    val date = Date(this)
    val simpleDateFormat = SimpleDateFormat(timeFormat, Locale.US)
    simpleDateFormat.timeZone = timeZone ?: TimeZone.getDefault()
    return simpleDateFormat.format(date)
}

internal val UTC: TimeZone = TimeZone.getTimeZone("UTC")

/**
 * Reads zone-less text as UTC and fails silently to null. For example, "1970-01-01T00:00:10" gives
 * 10000. toUtcLong below does the same.
 */
internal fun String.toUtcTimestamp(): Long? {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    var date: Date?
    try {
        date = simpleDateFormat.parse(this)
    } catch (ex: Exception) {
        date = null
    }
    return date?.time
}

internal fun String.toUtcLong(): Long? {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    var date: Date?
    try {
        date = simpleDateFormat.parse(this)
    } catch (ex: Exception) {
        date = null
    }
    return date?.time
}
