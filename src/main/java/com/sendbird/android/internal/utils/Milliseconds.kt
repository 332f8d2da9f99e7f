/*
 * Wraps a Long count of milliseconds as a Time in MILLISECONDS, comparable only with other
 * Milliseconds.
 */
package com.sendbird.android.internal.utils

import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmInline

@JvmInline
internal value class Milliseconds(override val value: Long) : Time {
    operator fun compareTo(other: Milliseconds): Int = value.compareTo(other.value)
    override val timeUnit: TimeUnit get() = TimeUnit.MILLISECONDS
}
