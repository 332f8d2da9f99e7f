/*
 * Pages through group channels on the server for the local cache and hands each page to a handler.
 * run loops while shouldContinueLoading holds, calling nextBlocking once per page. nextBlocking
 * builds a list request from the shared query, writes the returned next token and hasNext back
 * into that query, and turns the channel JSON into GroupChannel objects through the channel cache
 * manager. Error 400111 clears the token in the query and in LocalCachePrefs, then restarts from
 * the first page.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.lastSyncedToken
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.internal.network.commands.api.query.channel.GetGroupChannelListRequest
import com.sendbird.android.internal.pref.LocalCachePrefs
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.getAsOrNull
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonObject

internal class ChannelSync(
    context: SendbirdContext,
    channelManager: ChannelManager,
    internal val query: GroupChannelListQuery,
    private val syncTag: String
) : BaseSync<ChannelSyncResult>(context, channelManager) {
    override val tag: String
        get() = ChannelSync::class.simpleName ?: ""

    /**
     * Copied into paidCall on every request that nextBlocking builds; stays true unless a caller
     * changes it.
     */
    internal var isPaidCall: Boolean = true
    /**
     * Holding this instance's lock keeps two concurrent run calls from interleaving their reads
     * and writes of query.token and query.hasNext.
     */
    @Synchronized
    @Throws(SendbirdException::class)
    override fun run(handler: RunLoopHandler<ChannelSyncResult>?) {
        Logger.dt(PredefinedTag.CHANNEL_SYNC, "[$syncTag] query order: ${query.order}, limit: ${query.limit}, hasNext: ${query.hasNext}")
        changeLifecycle(SyncLifeCycle.RUNNING)

        var nextChannels: List<GroupChannel>
        try {
            while (shouldContinueLoading()) {
                nextChannels = try {
                    nextBlocking()
                } catch (e: Exception) {
                    // On error 400111 the token is reset and loading starts over
                    if ((e as? SendbirdException)?.code == 400111) {
                        resetQueryToken()
                        continue
                    }
                    throw SendbirdException(e)
                }
                // The result carries the token and hasNext as nextBlocking left them, so the
                // handler sees where the next page would start.
                handler?.onNext(ChannelSyncResult(nextChannels, query.token, query.hasNext))
            }
        } finally {
            // Runs even when an exception escapes the loop: the lifecycle becomes DONE only if the
            // last page was reached, otherwise DISPOSED, for example after a request failure or
            // when local caching is turned off mid-run.
            if (!query.hasNext) {
                changeLifecycle(SyncLifeCycle.DONE)
            } else {
                changeLifecycle(SyncLifeCycle.DISPOSED)
            }
        }
        Logger.dt(PredefinedTag.CHANNEL_SYNC, "[$syncTag] Finished running")
    }

    @Throws(Exception::class)
    private fun nextBlocking(): List<GroupChannel> {
        Logger.dev(">> ChannelSync::nextBlocking(). hasNext: ${query.hasNext}, token: ${query.token}")

        val request = GetGroupChannelListRequest(
            query.token,
            query.limit,
            query.includeEmpty,
            query.includeFrozen,
            query.order.value,
            query.metaDataOrderKeyFilter,
            query.params.filterMode,
            query.params.filter,
            query.userIdsIncludeFilterQueryType,
            query.searchQuery,
            query.searchFields,
            query.customTypeStartsWithFilter,
            query.myMemberStateFilter,
            query.channelUrlsFilter,
            query.channelNameContainsFilter,
            query.customTypesFilter,
            query.includeMetadata,
            query.superChannelFilter,
            query.publicChannelFilter,
            query.unreadChannelFilter,
            query.hiddenChannelFilter,
            query.metaDataKey,
            query.metaDataValues,
            query.metaDataValueStartsWith,
            query.includeChatNotification,
            query.createdBeforeSec,
            query.createdAfterSec,
            context.currentUser,
            OkHttpType.BACK_SYNC
        ).also { it.paidCall = isPaidCall }

        return when (val response = requestOrThrow(request)) {
            is Response.Success -> {
                val json = response.value
                // A missing or null "next" becomes an empty string, and an empty token marks the
                // last page, so hasNext turns false and the loop in run ends after this page.
                val nextToken = json?.getAsOrNull<String>("next") ?: ""
                if (nextToken.isEmpty()) {
                    query.hasNext = false
                }
                query.token = nextToken

                // The response-level ts, when present, is added to every channel object; array
                // entries that are not JSON objects are dropped.
                val ts = json.getAsOrNull<Long>("ts")
                val channelsJson = (json.getAsOrNull<JsonArray>("channels")?.mapNotNull {
                    it.getAsOrNull<JsonObject>()
                } ?: emptyList()).onEach {
                    it.addIfNonNull("ts", ts)
                }

                // Any created channel that is not a GroupChannel is left out of the returned page.
                channelManager.channelCacheManager.createChannels(ChannelType.GROUP, channelsJson, false, true).mapNotNull {
                    it as? GroupChannel
                }
            }
            is Response.Failure -> throw response.e
        }
    }

    /**
     * Clears the token saved under this query order as well as the in-memory one, and sets hasNext
     * back to true so the while loop in run fetches again from the first page.
     */
    private fun resetQueryToken() {
        query.token = ""
        LocalCachePrefs.putString(lastSyncedToken(query.order), "")
        query.hasNext = true
    }

    override fun shouldContinueLoading(): Boolean {
        Logger.devt(PredefinedTag.CHANNEL_SYNC, "lifeCycle: $lifeCycle, useCache: ${context.useLocalCache}, hasNext: ${query.hasNext}")
        // All three conditions must hold: the base lifecycle check, local caching enabled, and
        // more pages left in the query.
        return super.shouldContinueLoading() && context.useLocalCache && query.hasNext
    }

    override fun toString(): String = "ChannelSync(query=$query) ${super.toString()}"
}
