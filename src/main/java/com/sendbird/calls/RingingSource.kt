/*
 * Maps the ringing-source strings to enum constants through a case-insensitive lookup.
 */
package com.sendbird.calls

enum class RingingSource(val value: String)  {
    PUSH("push"),
    RETRIEVAL("cmd_retrieving"),
    WEBSOCKET("ws");

    companion object {
        internal fun from(value: String?): RingingSource? {
            // For example, "WS" yields WEBSOCKET, while null or an unknown string yields null.
            return RingingSource.values().firstOrNull { it.value.equals(value, ignoreCase = true) }
        }
    }
}
