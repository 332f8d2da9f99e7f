// Stands in for the Sendbird Calls SDK: small helpers its code calls.
package com.sendbird.calls.internal.util

/** A push token shortened for the log: its first and last characters only. */
fun String.toPushTokenLogFormat(): String =
    if (length <= 10) "***" else take(5) + "..." + takeLast(5)

/** Long opaque values (tokens, keys) in a log line, cut down to their first characters. */
fun maskPrivateData(message: String): String =
    Regex("[A-Za-z0-9_:\\-]{20,}").replace(message) { it.value.take(5) + "***" }
