/*
 * Fetches the pinned messages of a non-open channel from the server in pages, one page for each
 * next call. Each call checks the channel type, an in-flight flag and whether more pages remain,
 * then sends a request with the current continuation token. The callback parses the JSON reply
 * into PinnedMessage objects, stores the returned token for the following call and clears the flag
 * before passing results or the error to the handler through runOnThreadOption. The private JSON
 * helpers at the end read fields leniently, returning null instead of throwing on absent or
 * mistyped values.
 */
package com.sendbird.android.message.query

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PinnedMessagesHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.query.message.GetPinnedMessageListRequest
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.MessageFactory
import com.sendbird.android.message.PinnedMessage
import com.sendbird.android.params.PinnedMessageListQueryParams
import com.sendbird.android.params.common.MessagePayloadParams
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive

public class PinnedMessageListQuery(
    private val context: SendbirdContext,
    private val channelManager: ChannelManager,
    params: PinnedMessageListQueryParams,
) {
    /**
     * Reads go through the instance monitor, the same lock next holds while it checks and sets
     * this flag.
     */
    @get:Synchronized
    public var isLoading: Boolean = false
        private set

    private val channelType: ChannelType = params.channelType
    private val channelUrl: String = params.channelUrl
    private val messagePayloadParams: MessagePayloadParams? = params.messagePayloadParams
    private val includePollDetails: Boolean? = params.includePollDetails
    /**
     * Continuation value sent with each request; it starts empty and, after each successful reply,
     * becomes that reply's next field, or empty when the field is absent.
     */
    private var token = ""
    /**
     * Only ever changes from true to false, so an exhausted query stays exhausted for its
     * lifetime.
     */
    public var hasNext: Boolean = true
        private set
    private val limit: Int? = params.limit

    public fun next(handler: PinnedMessagesHandler?) {
        synchronized(this) {
            // Open channels are rejected first, even while a load is running, and no request is
            // sent.
            if (channelType == ChannelType.OPEN) {
                runOnThreadOption(handler) {
                    handler?.onResult(
                        null, SendbirdException(
                            "OpenChannel is not supported from PinnedMessageListQuery",
                            800111
                        )
                    )
                }
                return
            }
            // A call made while a request is outstanding gets an error rather than a second
            // request with the same token.
            if (isLoading) {
                runOnThreadOption(handler) {
                    handler?.onResult(
                        null, SendbirdException(
                            "Query in progress.", 800170
                        )
                    )
                }
                return
            }

            // An exhausted query answers with an empty list and no error, not a failure.
            if (!hasNext) {
                runOnThreadOption(handler) {
                    handler?.onResult(
                        emptyList(), null
                    )
                }
                return
            }
            // Set under the lock before sending so a concurrent next sees it; both branches of
            // onResponse clear it.
            this.isLoading = true
            context.requestQueue.send(
                GetPinnedMessageListRequest(
                    channelType = channelType,
                    channelUrl = channelUrl,
                    token = token,
                    limit = limit,
                    messagePayloadParams = getMessagePayloadParams(),
                    includePollDetails = includePollDetails
                ),
            ) { response ->
                onResponse(handler, response)
            }
        }
    }

    /**
     * Runs from the request queue callback, outside the synchronized block in next.
     */
    private fun onResponse(
        handler: PinnedMessagesHandler?,
        response: Response<JsonObject>,
    ) {
        if (response is Response.Success) {
            val json = response.value
            // A reply with next "t2" stores "t2" and keeps hasNext true; a reply whose next is
            // empty or absent stores empty and ends paging.
            token = json.readOrNull<String>("next") { it.asString } ?: ""
            if (token.isEmpty()) {
                hasNext = false
            }
            // A missing or non-array pinned_messages field counts as an empty page.
            val jsonArray = json.readOrNull<JsonArray>("pinned_messages") { it.toJsonArrayOrNull() } ?: JsonArray()
            // Entries that are not JSON objects are dropped.
            val jsonArrayOfPinnedMessage = jsonArray.mapNotNull { it.toJsonObjectOrNull() }
            val pinnedMessages = jsonArrayOfPinnedMessage.mapNotNull { jsonObject ->
                val json = jsonObject.readOrNull<JsonObject>("message") { it.toJsonObjectOrNull() } ?: JsonObject()
                val baseMessage = MessageFactory.createMessage(
                    context,
                    channelManager,
                    json,
                    channelUrl,
                    channelType
                )
                baseMessage?.let { PinnedMessage(baseMessage) }
            }
            // Cleared before the handler runs, so the handler can call next again straight away.
            this.isLoading = false

            runOnThreadOption(handler) {
                handler?.onResult(pinnedMessages, null)
            }
        } else if (response is Response.Failure) {
            this.isLoading = false

            runOnThreadOption(handler) {
                handler?.onResult(
                    null,
                    response.e
                )
            }
        }
    }

    public fun getChannelType(): ChannelType {
        return channelType
    }

    public fun getChannelUrl(): String {
        return channelUrl
    }

    /**
     * Returns the result of copy() rather than the stored instance; next sends this result with
     * each request.
     */
    public fun getMessagePayloadParams(): MessagePayloadParams? {
        return messagePayloadParams?.copy()
    }

    public fun getIncludePollDetails(): Boolean? {
        return includePollDetails
    }

    public fun getLimit(): Int? {
        return limit
    }
}

/**
 * Reads [key] from this object: primitives go through [fromPrimitive], objects and arrays are cast
 * to [T]. Any failure is logged and yields null.
 */
private inline fun <reified T : Any> JsonObject.readOrNull(key: String, fromPrimitive: (JsonElement) -> T?): T? {
    // An absent key returns null without logging.
    if (!has(key)) return null
    return try {
        // JsonNull falls to the else branch. If the element is an object where T is JsonArray, the
        // reified cast throws, and the catch logs it and returns null.
        when (val element = this[key]) {
            is JsonPrimitive -> fromPrimitive(element)
            is JsonObject, is JsonArray -> element as T
            else -> null
        }
    } catch (e: Exception) {
        Logger.d(e)
        null
    }
}

/**
 * JsonNull yields null silently; any other non-object is logged at dev level.
 */
private fun JsonElement.toJsonObjectOrNull(): JsonObject? =
    try {
        asJsonObject
    } catch (e: Exception) {
        if (this !is JsonNull) {
            Logger.dev("Json parse expected : JsonObject, actual: $this")
        }
        null
    }

/**
 * Same as above, but for arrays.
 */
private fun JsonElement.toJsonArrayOrNull(): JsonArray? =
    try {
        asJsonArray
    } catch (e: Exception) {
        if (this !is JsonNull) {
            Logger.dev("Json parse expected : JsonArray, actual: $this")
        }
        null
    }
