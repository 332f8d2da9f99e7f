/*
 * Converts a session key and its service list to and from a JSON object, storing the services as
 * one comma-joined string. fromJson reads both fields through stringField and returns null unless
 * both are present strings.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive

private const val SESSION_KEY = "session_key"

/**
 * Reads [key] as a string. Missing keys, non-string values and parse failures give null.
 */
private fun JsonObject.stringField(key: String): String? {
    // An absent key gives null without logging, while a wrong type is logged.
    if (!has(key)) return null
    return try {
        when (val element = get(key)) {
            is JsonPrimitive -> try {
                // For numbers and booleans, asString returns their text form, so those values are
                // still accepted as strings.
                element.asString
            } catch (e: Exception) {
                Logger.dev("Json parse expected : String, actual: $element")
                null
            }
            // Objects and arrays are not strings; the failing cast is logged below
            is JsonObject, is JsonArray -> element as String
            else -> null
        }
    } catch (e: Exception) {
        // The failing cast of an object or array value to String is caught here.
        Logger.d(e)
        null
    }
}

internal class SessionKeyInfo(
    val sessionKey: String,
    val services: List<Service>,
) {
    companion object {
        @JvmSynthetic
        fun fromJson(json: JsonObject): SessionKeyInfo? {
            val sessionKey = json.stringField(SESSION_KEY)
            // Entries that Service.from maps to null are dropped, so the list can be empty even
            // though the field was present.
            val services = json.stringField("services")
                ?.split(",")
                ?.mapNotNull { Service.from(it) }

            // Both fields are required, and a missing or non-string field on either one rejects
            // the whole object.
            return if (sessionKey != null && services != null) {
                SessionKeyInfo(sessionKey, services)
            } else {
                null
            }
        }
    }

    fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty(SESSION_KEY, sessionKey)
            // Services are written as their value strings joined by commas, matching the comma
            // split in fromJson.
            addProperty("services", services.joinToString(",") { it.value })
        }
    }
}
