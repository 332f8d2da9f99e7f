/*
 * Fetches group-channel member change logs from the server and applies them to cached channels.
 * getMembersChangeLogs checks the token-or-timestamp, sends a request through the context's
 * request queue, and on success passes the JSON body to handleMembersChangeLogsResult. That method
 * replaces members on each cached GroupChannel it can find, upserts those channels and builds the
 * result handed back to the handler. The private JSON helpers read typed fields and return null
 * instead of throwing on missing or mismatched values.
 */
package com.sendbird.android.internal.user

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.MembersChangeLogsHandler
import com.sendbird.android.internal.caching.ChannelDataSourceImpl
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.user.GetMemberChangeLogsRequest
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import com.sendbird.android.user.MembersChangeLogsResult
import com.sendbird.android.user.User
import java.math.BigDecimal
import java.math.BigInteger

internal class UserManager(
    private val context: SendbirdContext,
    private val channelManager: ChannelManager,
) {
    fun getMembersChangeLogs(
        tokenOrTimestamp: Either<String, Long>,
        handler: MembersChangeLogsHandler?
    ) {
        Logger.dev("getMemberChangelogs: $tokenOrTimestamp")
        // Only a negative timestamp (Right) is rejected here, before any request is sent; tokens
        // (Left) are not checked. With a null handler the call just returns.
        if (tokenOrTimestamp is Either.Right && tokenOrTimestamp.value < 0) {
            handler?.let {
                val e = SendbirdInvalidArgumentsException("ts[${tokenOrTimestamp.value}] is not a valid value.")
                Logger.w(e.message)
                it.onResult(null, e)
            }
            return
        }

        val request = GetMemberChangeLogsRequest(tokenOrTimestamp, context.currentUser)
        context.requestQueue.send(request) { response ->
            when {
                response is Response.Success -> {
                    val result = handleMembersChangeLogsResult(response.value as JsonObject)
                    handler?.onResult(result, null)
                }

                // On failure the handler gets a null result and the response's exception.
                response is Response.Failure -> handler?.onResult(null, response.e)
            }
        }
    }

    private fun handleMembersChangeLogsResult(obj: JsonObject): MembersChangeLogsResult {
        // The cast to ChannelDataSourceImpl is what gives direct access to channelCache below.
        val channelDataSource = channelManager.channelCacheManager.channelDataSource as ChannelDataSourceImpl

        val nextRequestMs = obj.parse<Long>("next_request_ms")
        // A missing has_more defaults to false and a missing next to an empty string, while
        // next_request_ms stays null.
        val hasMore = obj.parse<Boolean>("has_more") ?: false
        val next = obj.parse<String>("next") ?: ""

        val allUpdatedMembers = mutableListOf<User>()
        val updatedChannels = mutableListOf<GroupChannel>()
        obj.parse<JsonArray>("changed_channel_members")
            ?.mapNotNull { it.toJsonObjectOrNull() }
            ?.forEach {
                // An entry without a changed_members array is skipped entirely, and non-object
                // elements inside it are dropped.
                val members = it.parse<JsonArray>("changed_members")
                    ?.mapNotNull(JsonElement::toJsonObjectOrNull)
                    ?.map { m -> User(context, m) }
                    ?: return@forEach

                // Members are collected before the URL and cache lookups, so the result can
                // include members whose channel was not updated.
                allUpdatedMembers.addAll(members)
                val channelUrl = it.parse<String>("channel_url") ?: return@forEach
                val channel = channelDataSource.channelCache[channelUrl] as? GroupChannel ?: return@forEach

                channel.updateMembers(members)
                updatedChannels.add(channel)
            }

        // Only channels found in the cache are upserted, so this list may be empty.
        channelManager.channelCacheManager.upsertChannels(updatedChannels)

        // distinct() drops repeats, as judged by User equality, when one user changed in several
        // channels.
        return MembersChangeLogsResult(
            updatedMembers = allUpdatedMembers.distinct(),
            hasMore = hasMore,
            nextToken = next,
            nextRequestMs = nextRequestMs
        )
    }

    // Primitives are converted to T; objects and arrays are cast directly; anything else yields null.
    private inline fun <reified T : Any> JsonObject.parse(key: String): T? {
        // An absent key yields null, and a present JSON null falls to the else branch and also
        // yields null.
        if (!has(key)) return null

        return try {
            // A primitive is converted to T, e.g. next_request_ms 1500 read as Long gives 1500L.
            // An object or array is cast instead, so asking for JsonArray where an object sits
            // throws, which is caught and gives null.
            when (get(key)) {
                is JsonPrimitive -> get(key).convertOrNull<T>()
                is JsonObject, is JsonArray -> get(key) as T
                else -> null
            }
        } catch (e: Exception) {
            Logger.d(e)
            null
        }
    }

    private inline fun <reified T : Any> JsonElement.convertOrNull(): T? {
        return try {
            // Dispatch is on the requested class, and unsupported classes yield null. Conversion
            // exceptions, such as a non-numeric string read as Long, become null and are logged
            // unless the element is JsonNull.
            when (T::class) {
                Byte::class -> asByte as T
                Short::class -> asShort as T
                Int::class -> asInt as T
                Long::class -> asLong as T
                Float::class -> asFloat as T
                Double::class -> asDouble as T
                BigDecimal::class -> asBigDecimal as T
                BigInteger::class -> asBigInteger as T
                Char::class -> asCharacter as T
                String::class -> asString as T
                Boolean::class -> asBoolean as T
                JsonObject::class -> asJsonObject as T
                JsonPrimitive::class -> asJsonPrimitive as T
                JsonArray::class -> asJsonArray as T
                JsonNull::class -> asJsonNull as T
                JsonElement::class -> this as T
                else -> null
            }
        } catch (e: Exception) {
            if (this !is JsonNull) {
                Logger.dev("Json parse expected : ${T::class.simpleName}, actual: $this")
            }
            null
        }
    }

    private fun JsonElement.toJsonObjectOrNull(): JsonObject? {
        // Any non-object yields null, and only non-null elements are logged.
        return this as? JsonObject ?: run {
            if (this !is JsonNull) Logger.dev("Json parse expected : JsonObject, actual: $this")
            null
        }
    }
}
