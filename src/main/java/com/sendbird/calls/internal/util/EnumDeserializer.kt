/*
 * Gson deserializer that turns a JSON string into a constant of enum T and never fails on bad
 * input, returning one of two caller-supplied constants instead. The enum class is taken from the
 * type Gson passes in. For example, "active" gives ACTIVE, "" gives the default, and "foo" gives
 * the unknown value.
 */
package com.sendbird.calls.internal.util

import com.sendbird.calls.shadow.com.google.gson.JsonDeserializationContext
import com.sendbird.calls.shadow.com.google.gson.JsonDeserializer
import com.sendbird.calls.shadow.com.google.gson.JsonElement
import com.sendbird.calls.shadow.com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class EnumDeserializer<T : Enum<T>>(
    private val defaultEnumValue: T,
    private val unknownEnumValue: T,
) : JsonDeserializer<T> {
    // Missing or empty values map to the default; names without a case-insensitive match map to the unknown value.
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): T {
        var parsedValue = json?.asString?.run {
            when {
                isNotEmpty() -> {
                    // Without a target type no constants can be looked up, so the whole call
                    // returns the unknown value.
                    val type = TypeToken.get(typeOfT ?: return unknownEnumValue).rawType
                    @Suppress("UNCHECKED_CAST")
                    (type.enumConstants as Array<T>?)?.firstOrNull { it.name.equals(this, ignoreCase = true) } ?: unknownEnumValue
                }
                else -> defaultEnumValue
            }
        }
        // Reached when json or its string value is null.
        if (parsedValue == null) {
            parsedValue = defaultEnumValue
        }
        return parsedValue
    }
}
