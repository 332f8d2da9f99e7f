/*
 * Builds a ChannelChangeLogsResult from a change-log JSON response and applies those changes to
 * the channel cache as it goes. newInstance reads five keys (timestamp, updated channel objects,
 * deleted channel URLs, the more-pages flag and the next cursor), each with the same tolerant
 * pattern. Updated channel objects are stamped with the timestamp and handed to the channel cache
 * manager, which builds group channels from them. Deleted URLs are then passed to the same
 * manager. Parsing therefore changes the cache, even though the caller only gets back a data
 * object.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive

/**
 * Holds the parsed page; token is the response's next cursor and is null when the server sends
 * none.
 */
data class ChannelChangeLogsResult(
    val updatedChannels: List<GroupChannel>,
    val deletedChannelUrls: List<String>,
    val hasMore: Boolean,
    val token: String?,
) {
    companion object {
        /**
         * Nothing wraps the createChannels call, so any exception it throws propagates after the
         * updated list has been parsed but before the deleted URLs are read or removed from the
         * cache.
         */
        @Throws(SendbirdException::class)
        fun newInstance(
            channelManager: ChannelManager,
            jsonObject: JsonObject
        ): ChannelChangeLogsResult {
            // Each key is read leniently: primitives are converted, objects and arrays are cast,
            // anything that fails is logged and treated as missing.
            val ts: Long? = if (jsonObject.has("ts")) {
                try {
                    // A JSON null is not a primitive, object or array, so it falls to the else
                    // branch and becomes null without logging; the outer catch turns any exception
                    // from the branches, including a failed cast, into null logged through
                    // Logger.d.
                    when (jsonObject["ts"]) {
                        is JsonPrimitive -> {
                            val element = jsonObject["ts"]
                            try {
                                element.asLong
                            } catch (e: Exception) {
                                if (element !is JsonNull) Logger.dev("Json parse expected : Long, actual: $element")
                                null
                            }
                        }
                        is JsonObject, is JsonArray -> jsonObject["ts"] as Long
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger.d(e)
                    null
                }
            } else null
            // Elements are converted one by one; for example [{"channel_url":"a"}, 5, null] yields
            // one object, with 5 logged and dropped and null dropped without a log line. A missing
            // or unreadable key gives an empty list rather than null.
            val channels: List<JsonObject> = (if (jsonObject.has("updated")) {
                try {
                    when (jsonObject["updated"]) {
                        is JsonPrimitive -> {
                            val element = jsonObject["updated"]
                            try {
                                element.asJsonArray
                            } catch (e: Exception) {
                                if (element !is JsonNull) Logger.dev("Json parse expected : JsonArray, actual: $element")
                                null
                            }
                        }
                        is JsonObject, is JsonArray -> jsonObject["updated"] as JsonArray
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger.d(e)
                    null
                }
            } else null)?.mapNotNull {
                try {
                    it.asJsonObject
                } catch (e: Exception) {
                    if (it !is JsonNull) Logger.dev("Json parse expected : JsonObject, actual: $it")
                    null
                }
            } ?: emptyList()
            // Stamping has to happen before createChannels so each built channel sees the response
            // timestamp; addProperty changes the element objects inside the caller's jsonObject,
            // so the input also gains ts on every updated entry.
            if (ts != null) {
                channels.forEach { elem: JsonObject -> elem.addProperty("ts", ts) }
            }
            // filterIsInstance keeps only GroupChannel results, so updatedChannels can be shorter
            // than channels if the manager returns other kinds.
            val updatedChannels = channelManager.channelCacheManager.createChannels(
                channelType = ChannelType.GROUP,
                channelsJson = channels,
                useCache = false,
                updateLastMessage = true
            ).filterIsInstance<GroupChannel>()
            // Parsed like the updated key, but each element must read as a string URL; elements
            // that fail conversion are left out.
            val deletedChannelUrls: List<String> = (if (jsonObject.has("deleted")) {
                try {
                    when (jsonObject["deleted"]) {
                        is JsonPrimitive -> {
                            val element = jsonObject["deleted"]
                            try {
                                element.asJsonArray
                            } catch (e: Exception) {
                                if (element !is JsonNull) Logger.dev("Json parse expected : JsonArray, actual: $element")
                                null
                            }
                        }
                        is JsonObject, is JsonArray -> jsonObject["deleted"] as JsonArray
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger.d(e)
                    null
                }
            } else null)?.mapNotNull {
                try {
                    it.asString
                } catch (e: Exception) {
                    if (it !is JsonNull) Logger.dev("Json parse expected : String, actual: $it")
                    null
                }
            } ?: emptyList()
            // Runs after the updated channels have been built, and runs even when the list is
            // empty.
            channelManager.channelCacheManager.deleteChannels(deletedChannelUrls)
            // A missing, JSON-null or unreadable has_more collapses to false rather than null.
            val hasMore: Boolean = (if (jsonObject.has("has_more")) {
                try {
                    when (jsonObject["has_more"]) {
                        is JsonPrimitive -> {
                            val element = jsonObject["has_more"]
                            try {
                                element.asBoolean
                            } catch (e: Exception) {
                                if (element !is JsonNull) Logger.dev("Json parse expected : Boolean, actual: $element")
                                null
                            }
                        }
                        is JsonObject, is JsonArray -> jsonObject["has_more"] as Boolean
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger.d(e)
                    null
                }
            } else null) ?: false
            // Unlike hasMore, the cursor has no default and stays null when absent or unreadable.
            val nextToken: String? = if (jsonObject.has("next")) {
                try {
                    when (jsonObject["next"]) {
                        is JsonPrimitive -> {
                            val element = jsonObject["next"]
                            try {
                                element.asString
                            } catch (e: Exception) {
                                if (element !is JsonNull) Logger.dev("Json parse expected : String, actual: $element")
                                null
                            }
                        }
                        is JsonObject, is JsonArray -> jsonObject["next"] as String
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger.d(e)
                    null
                }
            } else null
            return ChannelChangeLogsResult(
                updatedChannels = updatedChannels,
                deletedChannelUrls = deletedChannelUrls,
                hasMore = hasMore,
                token = nextToken
            )
        }
    }
}
