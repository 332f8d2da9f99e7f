/*
 * Builds one page of poll change logs from a server JSON response: the secondary constructor runs
 * four companion parsers, one per field, and passes their results to the primary constructor. The
 * "updated" and "deleted" arrays are optional and become empty lists when missing, with elements
 * of the wrong type skipped one at a time. The "next" string and "has_more" boolean are required,
 * and a missing or unreadable value throws SendbirdMalformedDataException. The newest updatedAt
 * among the parsed polls is kept for toString.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.exception.SendbirdMalformedDataException
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.messageBuilder
import com.sendbird.android.poll.Poll
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive

internal class PollChangeLogsResult(
    val updatedPolls: List<Poll>,
    val deletedPollIds: List<Long>,
    val token: String,
    val hasMore: Boolean
) {
    /**
     * Largest updatedAt among updatedPolls, or 0 when there are none; for example, polls updated
     * at 100 and 250 give 250.
     */
    private val latestUpdatedTs: Long = updatedPolls.maxOfOrNull { it.updatedAt } ?: 0L

    /**
     * Arguments are evaluated left to right, so polls and deleted ids are parsed before a missing
     * "next" or "has_more" throws, and in that case no object is built.
     */
    constructor(context: SendbirdContext, response: JsonObject) : this(
        parsePolls(context, response),
        parseDeletedIds(response),
        parseNext(response),
        parseHasMore(response)
    )

    companion object {
        // Returns null when the key is absent or holds a primitive, JSON null or a value that
        // fails the cast, and callers turn null into an empty list.
        private fun getArray(response: JsonObject, key: String): JsonArray? {
            if (!response.has(key)) return null

            return try {
                when (val jsonElement = response.get(key)) {
                    is JsonArray -> jsonElement
                    // An object is not an array: the failed cast is logged below.
                    is JsonObject -> (jsonElement as JsonElement) as JsonArray
                    is JsonPrimitive -> {
                        Logger.dev("Json parse expected : JsonArray, actual: $jsonElement")
                        null
                    }

                    else -> null
                }
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        }

        private fun parsePolls(
            context: SendbirdContext,
            response: JsonObject
        ): List<Poll> {
            // A missing or non-array "updated" gives no polls rather than an error.
            val jsonArray = getArray(response, "updated") ?: return emptyList()

            val jsonObjects = mutableListOf<JsonObject>()
            // Each bad element is dropped on its own so the rest of the array still parses; JSON
            // nulls are skipped without a log line.
            for (jsonElement in jsonArray) {
                try {
                    jsonObjects += jsonElement.asJsonObject
                } catch (e: Exception) {
                    if (jsonElement !is JsonNull) {
                        Logger.dev("Json parse expected : JsonObject, actual: $jsonElement")
                    }
                }
            }
            // Poll.newInstance only receives elements that passed the object check, and any
            // exception it throws is not caught here.
            return jsonObjects.map { Poll.newInstance(context, it) }
        }

        private fun parseDeletedIds(
            response: JsonObject
        ): List<Long> {
            val jsonArray = getArray(response, "deleted") ?: return emptyList()

            val ids = mutableListOf<Long>()
            for (jsonElement in jsonArray) {
                try {
                    // Gson also converts numeric strings here, so "42" gives 42, while "abc"
                    // throws and is skipped.
                    ids += jsonElement.asLong
                } catch (e: Exception) {
                    if (jsonElement !is JsonNull) {
                        Logger.dev("Json parse expected : Long, actual: $jsonElement")
                    }
                }
            }
            return ids
        }

        private fun parseNext(response: JsonObject): String {
            // Every branch that cannot produce a string ends in null, which the return below turns
            // into an exception.
            val next: String? = if (!response.has("next")) {
                null
            } else {
                try {
                    when (val jsonElement = response.get("next")) {
                        is JsonPrimitive -> try {
                            // Any primitive converts, so the number 7 gives "7" and true gives
                            // "true".
                            jsonElement.asString
                        } catch (e: Exception) {
                            Logger.dev("Json parse expected : String, actual: $jsonElement")
                            null
                        }

                        // Objects and arrays are not strings: the failed cast is logged below.
                        is JsonObject, is JsonArray -> (jsonElement as Any) as String
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger.d(e)
                    null
                }
            }
            return next ?: throw SendbirdMalformedDataException(
                messageBuilder("String", "next", response)
            )
        }

        private fun parseHasMore(response: JsonObject): Boolean {
            // Same shape as parseNext: absent, JSON null or unconvertible values end in null and
            // then an exception.
            val hasMore: Boolean? = if (!response.has("has_more")) {
                null
            } else {
                try {
                    when (val jsonElement = response.get("has_more")) {
                        is JsonPrimitive -> try {
                            // For non-boolean primitives Gson parses the text, so the string
                            // "true" gives true, and any other string or a number such as 1 gives
                            // false instead of failing.
                            jsonElement.asBoolean
                        } catch (e: Exception) {
                            Logger.dev("Json parse expected : Boolean, actual: $jsonElement")
                            null
                        }

                        // Objects and arrays are not booleans: the failed cast is logged below.
                        is JsonObject, is JsonArray -> (jsonElement as Any) as Boolean
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger.d(e)
                    null
                }
            }
            return hasMore ?: throw SendbirdMalformedDataException(
                messageBuilder("Boolean", "has_more", response)
            )
        }
    }

    /**
     * The only place latestUpdatedTs is shown, since that field is private.
     */
    override fun toString(): String {
        return "PollChangeLogsResult{" +
            "updatedPolls=" + updatedPolls +
            ", deletedPollIds=" + deletedPollIds +
            ", token='" + token + '\'' +
            ", hasMore=" + hasMore +
            ", latestUpdatedTs=" + latestUpdatedTs +
            '}'
    }
}
