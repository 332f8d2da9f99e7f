/*
 * Formats epoch milliseconds with a pattern in Locale.US, giving null when SimpleDateFormat
 * rejects the pattern.
 */
package com.sendbird.android.internal.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long.toDateString(pattern: String): String? {
    return try {
        SimpleDateFormat(pattern, Locale.US).format(Date(this))
    } catch (e: Exception) {
        null
    }
}
