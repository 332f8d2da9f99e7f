/*
 * Turns one channel's message change-log JSON response into a result of updated messages, deleted
 * message ids, a more-pages flag, a continuation token and a timestamp. newInstance reads the
 * "updated" and "deleted" arrays through the lenient private helpers below, which log and return
 * null instead of throwing, so bad entries or fields are dropped or defaulted and the rest of the
 * response is still used. One AtomicLongEx is shared by both array passes, and setIfBigger is
 * offered each entry's timestamp; its final value becomes latestUpdatedTs.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.AtomicLongEx
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.MessageFactory
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive

/**
 * latestUpdatedTs stays 0 when neither array offers a timestamp, because the counter starts at 0
 * and setIfBigger is never called.
 */
internal data class MessageChangeLogsResult(
    val updatedMessages: List<BaseMessage>,
    val deletedMessageIds: List<Long>,
    val hasMore: Boolean,
    val token: String,
    val latestUpdatedTs: Long
) {
    companion object {
        fun newInstance(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel,
            jsonObject: JsonObject
        ): MessageChangeLogsResult {
            val atomicTs = AtomicLongEx(0L)

            // A missing or non-array "updated" value gives an empty list, non-object elements are
            // skipped, and entries MessageFactory returns null for are skipped. Each built message
            // offers the larger of createdAt and updatedAt, so createdAt 100 with updatedAt 250
            // offers 250.
            val updatedMessages = jsonObject.arrayOrNull("updated")
                ?.mapNotNull { it.jsonObjectOrNull }
                ?.mapNotNull {
                    MessageFactory.createMessage(
                        context,
                        channelManager,
                        it,
                        channel.url,
                        channel.channelType
                    )
                }
                ?.onEach { atomicTs.setIfBigger(it.createdAt.coerceAtLeast(it.updatedAt)) }
                ?: emptyList()

            // onEach runs before the id mapping, so an entry's deleted_at is still offered to the
            // counter even when its message_id is missing and the entry is left out of
            // deletedMessageIds.
            val deletedMessageIds = jsonObject.arrayOrNull("deleted")
                ?.mapNotNull { it.jsonObjectOrNull }
                ?.onEach { it.longOrNull("deleted_at")?.also { atomicTs.setIfBigger(it) } }
                ?.mapNotNull { it.longOrNull("message_id") }
                ?: emptyList()

            // A missing or unreadable "has_more" becomes false, and a missing or unreadable "next"
            // becomes an empty token.
            return MessageChangeLogsResult(
                updatedMessages = updatedMessages,
                deletedMessageIds = deletedMessageIds,
                hasMore = jsonObject.booleanOrNull("has_more") ?: false,
                token = jsonObject.stringOrNull("next") ?: "",
                latestUpdatedTs = atomicTs.get()
            )
        }

        /**
         * An absent key or a JSON null gives null. A primitive cannot be read as an array, so it
         * is logged through Logger.dev. An array passes through unchanged.
         */
        private fun JsonObject.arrayOrNull(key: String): JsonArray? {
            if (!has(key)) return null
            return try {
                when (val element = this[key]) {
                    is JsonPrimitive -> try {
                        element.asJsonArray
                    } catch (e: Exception) {
                        Logger.dev("Json parse expected : JsonArray, actual: $element")
                        null
                    }

                    // a JSON object fails this cast and is logged below
                    is JsonObject, is JsonArray -> element as JsonArray
                    else -> null
                }
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        }

        /**
         * A JSON null is dropped without logging, while any other non-object element is logged
         * before being dropped.
         */
        private val JsonElement.jsonObjectOrNull: JsonObject?
            get() {
                return when {
                    this is JsonObject -> this
                    this !is JsonNull -> {
                        Logger.dev("Json parse expected : JsonObject, actual: $this")
                        null
                    }

                    else -> null
                }
            }

        /**
         * A numeric primitive is read directly, and a string primitive such as "123" is parsed as
         * text. Text that is not a whole number throws, which is logged and gives null.
         */
        private fun JsonObject.longOrNull(key: String): Long? {
            if (!has(key)) return null
            return try {
                when (val element = this[key]) {
                    is JsonPrimitive -> try {
                        element.asLong
                    } catch (e: Exception) {
                        Logger.dev("Json parse expected : Long, actual: $element")
                        null
                    }

                    // non-primitive values fail this cast and are logged below
                    is JsonObject, is JsonArray -> element as Long
                    else -> null
                }
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        }

        /**
         * A string or number primitive does not throw here; Gson parses its text, giving true only
         * for "true" in any letter case and false otherwise.
         */
        private fun JsonObject.booleanOrNull(key: String): Boolean? {
            if (!has(key)) return null
            return try {
                when (val element = this[key]) {
                    is JsonPrimitive -> try {
                        element.asBoolean
                    } catch (e: Exception) {
                        Logger.dev("Json parse expected : Boolean, actual: $element")
                        null
                    }

                    // non-primitive values fail this cast and are logged below
                    is JsonObject, is JsonArray -> element as Boolean
                    else -> null
                }
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        }

        /**
         * A number or boolean primitive is accepted and returned as its text, so 5 becomes "5".
         */
        private fun JsonObject.stringOrNull(key: String): String? {
            if (!has(key)) return null
            return try {
                when (val element = this[key]) {
                    is JsonPrimitive -> try {
                        element.asString
                    } catch (e: Exception) {
                        Logger.dev("Json parse expected : String, actual: $element")
                        null
                    }

                    // non-primitive values fail this cast and are logged below
                    is JsonObject, is JsonArray -> element as String
                    else -> null
                }
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        }
    }
}
