/*
 * Pairs each service with a lowercase key and a weight; from matches a key case-insensitively and
 * returns null when nothing matches.
 */
package com.sendbird.android.internal.constant

internal enum class Service(val value: String, val weight: Int) {
    Chat(value = "chat", weight = 1000),
    Feed(value = "feed", weight = 900);

    companion object {

        internal val all = Service.values().toList()

        fun from(value: String) = Service.values().find { it.value.equals(value, ignoreCase = true) }
    }
}
