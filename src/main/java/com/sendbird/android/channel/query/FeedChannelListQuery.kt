/*
 * Pages through feed channels from the server using a continuation token. next() rejects calls
 * while a page is loading or once paging is exhausted, then runs nextBlocking() on a new thread
 * and reports the result through the handler. nextBlocking() sends the request, stores the
 * returned "next" token, clears hasNext when that token is empty, and builds channels through the
 * channel cache manager. The token and hasNext carry over between calls, and copy() and toJson()
 * preserve them. belongsTo() tests a channel against the includeEmpty setting.
 */
package com.sendbird.android.channel.query

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdQueryInProgressException
import com.sendbird.android.handler.FeedChannelsCallbackHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.query.channel.GetFeedChannelListRequest
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.asJsonObjectOrNull
import com.sendbird.android.internal.utils.getJsonArrayOptNull
import com.sendbird.android.internal.utils.getLongNullable
import com.sendbird.android.internal.utils.getStringNullable
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.params.FeedChannelListQueryParams
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject
import kotlin.concurrent.thread

class FeedChannelListQuery internal constructor(
    private val context: SendbirdContext,
    private val channelManager: ChannelManager,
    internal val params: FeedChannelListQueryParams,
) {
    /**
     * An empty token asks for the first page; after each successful page it holds the server's
     * "next" value.
     */
    internal var token = ""
    var hasNext = true
        internal set
    val limit = params.limit
    val includeEmpty = params.includeEmpty

    @get:Synchronized
    var isLoading: Boolean = false
        private set

    @Synchronized
    fun next(handler: FeedChannelsCallbackHandler?) {
        // A second call while a page is in flight gets SendbirdQueryInProgressException instead of
        // sending a duplicate request.
        if (isLoading) {
            runOnThreadOption(handler) {
                it.onResult(null, SendbirdQueryInProgressException().also { e -> Logger.w(e.message) })
            }
            return
        }

        // Once paging is exhausted, callers get an empty list and no error, and no request is
        // sent.
        if (!hasNext) {
            runOnThreadOption(handler) {
                it.onResult(emptyList(), null)
            }
            return
        }

        // Set before the worker thread starts, so a call made right after this one is rejected by
        // the check above.
        isLoading = true
        thread(start = true) {
            var channels: List<FeedChannel>? = null
            var exception: SendbirdException? = null

            try {
                channels = nextBlocking()
                // Cleared before the handler runs, so the handler can call next() again for the
                // following page.
                isLoading = false
            } catch (e: SendbirdException) {
                exception = e
                isLoading = false
            }

            val channelsFinal = channels
            val exceptionFinal = exception

            runOnThreadOption(handler) {
                it.onResult(channelsFinal, exceptionFinal)
            }
        }
    }

    @Throws(SendbirdException::class)
    internal fun nextBlocking(): List<FeedChannel> {
        Logger.dev(">> FeedChannelListQuery::nextBlocking()")
        val request = GetFeedChannelListRequest(
            token = token,
            limit = limit,
            includeEmpty = includeEmpty,
            currentUser = context.currentUser
        )
        // get() blocks the worker thread until the request queue produces a response.
        return when (val response = context.requestQueue.send(request).get()) {
            is Response.Success -> {
                val jsonObject = response.value
                // A missing or empty "next" ends paging. For example, "abc" keeps hasNext true and
                // is sent as the token on the next call, while "" sets hasNext to false.
                val tokenValue = jsonObject?.getStringNullable("next") ?: ""
                if (tokenValue.isEmpty()) hasNext = false
                token = tokenValue

                val requestTs = jsonObject.getLongNullable("ts")

                // A missing "channels" array still goes through the cache manager as an empty list
                (jsonObject
                    .getJsonArrayOptNull("channels")
                    ?.map { it.asJsonObjectOrNull }
                    ?.filterNotNull()
                    ?: emptyList())
                    .map {
                        // Copies the response-level "ts" into every channel object before it
                        // reaches the cache manager.
                        it.addIfNonNull("ts", requestTs)
                        it
                    }
                    .let {
                        channelManager.channelCacheManager.createChannels(
                            ChannelType.FEED,
                            it,
                            false,
                            true
                        )
                    }
                    .filterIsInstance<FeedChannel>()
            }

            is Response.Failure<*> -> throw response.e
        }
    }

    fun belongsTo(channel: FeedChannel): Boolean {
        // Only the combination of includeEmpty false and lastMessage null returns false. Every
        // other combination returns true.
        if (!includeEmpty && channel.lastMessage == null) {
            Logger.dev("++ Channel's empty state doesn't match")
            return false
        }

        return true
    }

    /**
     * The new query gets a copy of the params and inherits the token and hasNext, so it continues
     * from the same page instead of restarting.
     */
    internal fun copy(params: FeedChannelListQueryParams = this.params): FeedChannelListQuery {
        return FeedChannelListQuery(context, channelManager, params.copy()).also {
            it.token = token
            it.hasNext = hasNext
        }
    }

    internal fun toJson(): JsonElement = JsonObject().apply {
        // Writes out the same paging state that copy() carries over, together with the params.
        addProperty("token", token)
        addProperty("has_next", hasNext)
        add("params", params.toJson())
    }
}
