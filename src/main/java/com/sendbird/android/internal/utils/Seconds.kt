/*
 * Wraps a Long count of seconds as a Time. inMillis multiplies by 1000, so Seconds(3) gives
 * Milliseconds(3000); plus adds the two counts.
 */
package com.sendbird.android.internal.utils

import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmInline

@JvmInline
internal value class Seconds(override val value: Long) : Time {
    operator fun compareTo(other: Seconds): Int = value.compareTo(other.value)
    fun plus(other: Seconds) = Seconds(value + other.value)
    val inMillis: Milliseconds get() = Milliseconds(value * 1000)
    override val timeUnit: TimeUnit get() = TimeUnit.SECONDS
}
