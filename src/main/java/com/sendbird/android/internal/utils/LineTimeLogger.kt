/*
 * Records, per key, the wall-clock millis of its latest add; the linked map keeps first-insertion
 * order, and every access is synchronized.
 */
package com.sendbird.android.internal.utils

object LineTimeLogger {
    private val times: MutableMap<String, Long> = linkedMapOf()

    @Synchronized
    internal fun add(key: String) {
        times[key] = System.currentTimeMillis()
    }

    @Synchronized
    internal fun clear() {
        times.clear()
    }

    @Synchronized
    internal fun toList() = times.toList()
}
