/*
 * Builds a message's review state from a JSON object and can turn it back into JSON. Each property
 * is read once, at construction, in its own run block. The block looks up its key, coerces the
 * value to the expected JSON shape, and turns any failure into null after logging it. A missing or
 * unreadable status falls back to IN_REVIEW, while a missing original-message block leaves
 * originalMessageInfo null. toJson writes back the same two keys that the constructor reads.
 */
package com.sendbird.android.message

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive

class MessageReviewInfo(jsonObject: JsonObject) {
    // Parse failures are logged and treated as a missing value.
    val status: MessageReviewStatus = run {
        // Only a JSON primitive yields a string, in its string form; any other shape ends as null,
        // either directly or through the outer catch.
        val statusValue: String? = if (jsonObject.has("status")) {
            try {
                when (jsonObject["status"]) {
                    is JsonPrimitive -> {
                        val element = jsonObject["status"]
                        try {
                            element.asString
                        } catch (e: Exception) {
                            if (element !is JsonNull) {
                                Logger.dev("Json parse expected : String, actual: $element")
                            }
                            null
                        }
                    }
                    is JsonObject -> jsonObject["status"] as String
                    is JsonArray -> jsonObject["status"] as String
                    else -> null
                }
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        } else {
            null
        }
        // An unrecognised value such as "rejected" makes from return null, so it also becomes
        // IN_REVIEW; status itself is never null.
        statusValue?.let { MessageReviewStatus.from(it) } ?: MessageReviewStatus.IN_REVIEW
    }

    val originalMessageInfo: OriginalMessageInfo? = run {
        // Same lookup pattern as status, but here the expected shape is a JSON object.
        val infoObject: JsonObject? = if (jsonObject.has("original_message_info")) {
            try {
                when (jsonObject["original_message_info"]) {
                    is JsonPrimitive -> {
                        val element = jsonObject["original_message_info"]
                        try {
                            element.asJsonObject
                        } catch (e: Exception) {
                            if (element !is JsonNull) {
                                Logger.dev("Json parse expected : JsonObject, actual: $element")
                            }
                            null
                        }
                    }
                    is JsonObject -> jsonObject["original_message_info"] as JsonObject
                    is JsonArray -> jsonObject["original_message_info"] as JsonObject
                    else -> null
                }
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        } else {
            null
        }
        // Unlike status, there is no default, so a missing block leaves the property null.
        infoObject?.let { OriginalMessageInfo(it.asJsonObject) }
    }

    internal fun toJson(): JsonObject {
        return JsonObject().apply {
            // status comes from its enum value; the original info is added only when it was
            // parsed, using its own toJson.
            addIfNonNull("status", status.value)
            originalMessageInfo?.run { addIfNonNull("original_message_info", toJson()) }
        }
    }

    override fun toString(): String {
        return "MessageReviewInfo(status=$status, originalMessageInfo=$originalMessageInfo)"
    }
}
