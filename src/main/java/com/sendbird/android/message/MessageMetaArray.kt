/*
 * Holds one key with an ordered list of string values, plus a Gson adapter that turns it into and
 * out of a JSON object with "key" and "value" fields. Value changes go through synchronized
 * methods on the instance, and readers get a copied list. Equality and hashing use only the key,
 * so instances with different values can still be equal. Deserializing returns null unless the
 * input is a JSON object whose key can be read.
 */
package com.sendbird.android.message

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.HashUtils
import com.sendbird.android.internal.utils.toJsonArray
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonDeserializationContext
import com.sendbird.android.shadow.com.google.gson.JsonDeserializer
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import com.sendbird.android.shadow.com.google.gson.JsonSerializationContext
import com.sendbird.android.shadow.com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * A kind of [MessageMetaArray] which is used to convey the information necessary for
 * the server to manipulate the data of [MessageMetaArray]
 * @property key Key of [MessageMetaArray].
 * @property value Value of [MessageMetaArray]. [MessageMetaArray.key] mapped value list.
 */
class MessageMetaArray @JvmOverloads constructor(
    val key: String,
    value: List<String> = emptyList()
) {
    /**
     * Copied from the constructor argument, so later changes to the caller's list do not reach
     * this instance.
     */
    private val _value: MutableList<String> = value.toMutableList()
    /**
     * Each read returns a new copy, so a list already returned does not see later adds or removes.
     */
    val value get() = _value.toList()

    @Synchronized
    fun addValue(value: String) {
        this._value.add(value)
    }

    /**
     * Calls the single-value overload once per element, so the lock is taken and released for each
     * element rather than once for the whole list.
     */
    fun addValue(value: List<String>) = value.forEach { addValue(it) }

    @Synchronized
    fun removeValue(value: String) {
        // Removes only the first equal element, and does nothing if there is none.
        _value.remove(value)
    }

    /**
     * Two instances with key "a" and values [x] and [y] compare equal, because values are never
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != MessageMetaArray::class.java) return false

        other as MessageMetaArray

        if (key != other.key) return false
        return true
    }

    /**
     * Built from the key alone, which matches equals.
     */
    override fun hashCode(): Int = HashUtils.generateHashCode(key)

    override fun toString(): String {
        return "MessageMetaArray(key='$key', _value=$_value)"
    }

    /**
     * Clears and refills under the instance lock, so other synchronized callers never see the list
     * half replaced.
     */
    @Synchronized
    internal fun setValue(value: List<String>) {
        _value.clear()
        _value.addAll(value)
    }

    /**
     * Internal use only
     */
    internal fun toJson(): JsonObject {
        // Produces an object of the form {"key": key, "value": [values]}, which is the layout
        // deserialize reads back.
        return JsonObject().apply {
            addProperty("key", key)
            add("value", toJsonArray(_value))
        }
    }

    /**
     * Class Adapter for Gson
     */
    internal class MessageMetaArrayAdapter : JsonSerializer<MessageMetaArray>, JsonDeserializer<MessageMetaArray> {
        /**
         * Gson invokes this call-back method during deserialization when it encounters a field of the
         * specified type.
         */
        override fun deserialize(
            jsonElement: JsonElement,
            type: Type,
            jsonDeserializationContext: JsonDeserializationContext
        ): MessageMetaArray? {
            // Remains null when the element is not an object or no key is found.
            var messageMetaArray: MessageMetaArray? = null
            if (jsonElement.isJsonObject) {
                val messageMetaArrayJson = jsonElement.asJsonObject
                val key = if (messageMetaArrayJson.has("key")) {
                    try {
                        // Only primitives are converted; objects and arrays fail the cast and are logged.
                        when (messageMetaArrayJson["key"]) {
                            is JsonPrimitive -> messageMetaArrayJson["key"].asParam(String::class)
                            is JsonObject -> messageMetaArrayJson["key"] as String
                            is JsonArray -> messageMetaArrayJson["key"] as String
                            else -> null
                        }
                    } catch (e: Exception) {
                        Logger.d(e)
                        null
                    }
                } else null
                // Once a key is found, an instance is always created; a missing or unreadable
                // value gives an empty list.
                if (key != null) {
                    var value: List<String> = emptyList()
                    if (messageMetaArrayJson.has("value")) {
                        val valueArray = try {
                            when (messageMetaArrayJson["value"]) {
                                is JsonPrimitive -> messageMetaArrayJson["value"].asParam(JsonArray::class)
                                is JsonObject -> messageMetaArrayJson["value"] as JsonArray
                                is JsonArray -> messageMetaArrayJson["value"] as JsonArray
                                else -> null
                            }
                        } catch (e: Exception) {
                            Logger.d(e)
                            null
                        }
                        // mapNotNull drops any element for which asParam yields null, so ["a", x,
                        // "b"] becomes ["a", "b"] when x gives null.
                        value = valueArray?.mapNotNull {
                            it.asParam(String::class)
                        } ?: emptyList()
                    }
                    messageMetaArray = MessageMetaArray(key, value)
                }
            }

            return messageMetaArray
        }

        /**
         * Gson invokes this call-back method during serialization when it encounters a field of the
         * specified type.
         */
        override fun serialize(
            messageMetaArray: MessageMetaArray,
            type: Type,
            jsonSerializationContext: JsonSerializationContext
        ): JsonElement {
            // Delegates to toJson so that direct calls and Gson produce the same JSON.
            return messageMetaArray.toJson()
        }

    }
}
