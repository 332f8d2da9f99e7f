/*
 * Parses a login response JSON object into the user, session keys, connection settings, app info,
 * a device-token deletion timestamp and a list of services, all computed once when the object is
 * built. Every property reads from the same `json`. The private extension helpers read keys
 * leniently: a missing key, a wrong JSON type or a conversion error gives null, or an empty list
 * for arrays, with a log line instead of an exception. Service names that `Service.from` maps to
 * null are dropped.
 */
package com.sendbird.android.internal.auth

import com.sendbird.android.AppInfo
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.connection.ConnectionConfig
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import com.sendbird.android.user.User

internal data class LoginInfo(
    val context: SendbirdContext,
    val json: JsonObject,
) {
    val user = User(context, json)
    val sessionKey = json.stringValue("key")
    val eKey = json.stringValue("ekey")
    val newKey = json.stringValue("new_key")
    val connectionConfig = ConnectionConfig(json)
    val appInfo = AppInfo(json)
    /**
     * A missing or unreadable timestamp becomes 0L; for example, "abc" makes `asLong` throw,
     * `longValue` returns null, and the default applies.
     */
    val deviceTokenLastDeletedAt: Long = json.longValue("device_token_last_deleted_at") ?: 0L

    /**
     * For ["x", null, 5], the null is skipped and 5 becomes "5", so `Service.from` sees "x" and
     * "5".
     */
    val services: List<Service> = json.stringArrayValue("services")
        .mapNotNull { Service.from(it) }

    /**
     * A primitive goes through `asString`, so numbers and booleans come back as text, while a JSON
     * null falls to the `else` branch and gives null.
     */
    private fun JsonObject.stringValue(key: String): String? {
        if (!has(key)) return null
        return try {
            when (val element = get(key)) {
                is JsonPrimitive -> try {
                    element.asString
                } catch (e: Exception) {
                    Logger.dev("Json parse expected : String, actual: $element")
                    null
                }
                // objects and arrays fail the cast and are logged below
                is JsonObject, is JsonArray -> get(key) as String
                else -> null
            }
        } catch (e: Exception) {
            Logger.d(e)
            null
        }
    }

    private fun JsonObject.longValue(key: String): Long? {
        if (!has(key)) return null
        return try {
            when (val element = get(key)) {
                is JsonPrimitive -> try {
                    // A numeric string such as "12" parses to 12, and a non-numeric string throws
                    // and is logged here.
                    element.asLong
                } catch (e: Exception) {
                    Logger.dev("Json parse expected : Long, actual: $element")
                    null
                }
                // objects and arrays fail the cast and are logged below
                is JsonObject, is JsonArray -> get(key) as Long
                else -> null
            }
        } catch (e: Exception) {
            Logger.d(e)
            null
        }
    }

    private fun JsonObject.stringArrayValue(key: String): List<String> {
        val array: JsonArray? = if (!has(key)) {
            null
        } else {
            try {
                when (val element = get(key)) {
                    is JsonPrimitive -> try {
                        // Calling `asJsonArray` on a primitive throws, so a primitive value here
                        // ends up as null with a dev log.
                        element.asJsonArray
                    } catch (e: Exception) {
                        Logger.dev("Json parse expected : JsonArray, actual: $element")
                        null
                    }
                    // an object fails the cast and is logged below
                    is JsonObject, is JsonArray -> get(key) as JsonArray
                    else -> null
                }
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        }
        // An absent or unreadable array yields an empty list, so callers never see null.
        return array?.mapNotNull { it.stringValue() } ?: emptyList()
    }

    private fun JsonElement.stringValue(): String? {
        return try {
            asString
        } catch (e: Exception) {
            // JSON null elements are dropped silently, and only other unconvertible elements are
            // logged.
            if (this !is JsonNull) {
                Logger.dev("Json parse expected : String, actual: $this")
            }
            null
        }
    }
}
