/*
 * Turns a map of arbitrary values into JSON primitives, keeping string, number and boolean types.
 * Anything else, such as a Short, a list or null-free objects, is stored as its toString text.
 */
package co.quaneno.android.core.internal.utils

import kotlinx.serialization.json.JsonPrimitive

/**
 * For example, "a" to 1 becomes a JSON number, and "b" to listOf(1) becomes the string "[1]".
 */
internal fun Map<String, Any>.serialize(): Map<String, JsonPrimitive> {
    return mapValues {
        when (it.value) {
            is String -> JsonPrimitive(it.value as String)
            is Int -> JsonPrimitive(it.value as Int)
            is Long -> JsonPrimitive(it.value as Long)
            is Float -> JsonPrimitive(it.value as Float)
            is Double -> JsonPrimitive(it.value as Double)
            is Boolean -> JsonPrimitive(it.value as Boolean)
            else -> JsonPrimitive(it.value.toString())
        }
    }
}
