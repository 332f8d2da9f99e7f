/*
 * Holds a poll's state and keeps it current as server events arrive. The public entry points for
 * creating and fetching polls hand off to the shared SendbirdChat main object, and serialization
 * goes through a byte serializer built on toJson. Incoming vote and update events pass their raw
 * JSON to applyJson, which overwrites only the fields the payload carries. An update event is
 * applied only when its newest timestamp, taken across the poll and its options, is not older than
 * the one already held.
 */
package com.sendbird.android.poll

import com.sendbird.android.SendbirdChat
import com.sendbird.android.handler.PollHandler
import com.sendbird.android.internal.ByteSerializer
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.params.PollCreateParams
import com.sendbird.android.params.PollRetrievalParams
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Identity is the pair of id and messageId, so two instances holding different titles, votes or
 * options still compare equal and hash alike.
 */
class Poll internal constructor(
    private val context: SendbirdContext,
    val id: Long,
    val messageId: Long,
    _title: String,
    data: PollData?,
    voterCount: Long,
    _options: List<PollOption>,
    createdBy: String?,
    allowUserSuggestion: Boolean,
    allowMultipleVotes: Boolean,
    createdAt: Long,
    updatedAt: Long,
    closeAt: Long,
    _status: PollStatus,
    _votedPollOptionIds: List<Long>,
) {
    /**
     * These properties have internal setters because applyJson changes them in place when events
     * arrive. Code holding a reference to this Poll sees those changes.
     */
    var title: String = _title
        internal set

    var data: PollData? = data
        internal set

    var voterCount: Long = voterCount
        internal set

    var options: List<PollOption> = _options
        internal set

    var createdBy: String? = createdBy
        internal set

    var allowUserSuggestion: Boolean = allowUserSuggestion
        internal set

    var allowMultipleVotes: Boolean = allowMultipleVotes
        internal set

    var createdAt: Long = createdAt
        internal set

    var updatedAt: Long = updatedAt
        internal set

    var closeAt: Long = closeAt
        internal set

    var status: PollStatus = _status
        internal set

    var votedPollOptionIds: List<Long> = _votedPollOptionIds
        internal set

    override fun toString(): String {
        return "Poll(" +
            "id=$id, " +
            "messageId=$messageId, " +
            "title='$title', " +
            "data=$data, " +
            "voterCount=$voterCount, " +
            "options=$options, " +
            "createdBy=$createdBy, " +
            "allowUserSuggestion=$allowUserSuggestion, " +
            "allowMultipleVotes=$allowMultipleVotes, " +
            "createdAt=$createdAt, " +
            "updatedAt=$updatedAt, " +
            "closeAt=$closeAt, " +
            "status=$status, " +
            "votedPollOptionIds=$votedPollOptionIds" +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as Poll
        // Only the two ids are compared. Mutable fields are left out, so the hash stays stable
        // while events update the instance.
        return id == other.id && messageId == other.messageId
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + messageId.hashCode()
        return result
    }

    companion object {
        /**
         * Both defaults are -1. isNewerThan also uses -1 when an event or an option list has no
         * timestamp.
         */
        const val POLL_DEFAULT_ID: Long = -1L
        const val POLL_DEFAULT_TS: Long = -1L

        /**
         * Bytes round-trip through the same JSON layout that toJson writes. Rebuilding goes
         * through the main object's newPoll instead of this class's constructor.
         */
        private val serializer = object : ByteSerializer<Poll>() {
            override fun toJsonObject(instance: Poll): JsonObject = instance.toJson()

            override fun fromJsonObject(jsonObject: JsonObject): Poll? =
                SendbirdChat.sendbirdChatMain.newPoll(jsonObject)
        }

        @JvmStatic
        fun buildFromSerializedData(data: ByteArray?): Poll? = serializer.deserialize(data)

        @JvmStatic
        fun create(params: PollCreateParams, handler: PollHandler) {
            SendbirdChat.sendbirdChatMain.createPoll(params, handler)
        }

        @JvmStatic
        fun get(params: PollRetrievalParams, handler: PollHandler) {
            SendbirdChat.sendbirdChatMain.getPoll(params, handler)
        }
    }

    fun serialize(): ByteArray = serializer.serialize(this)

    /**
     * The new Poll keeps this instance's context. List arguments are passed by reference, so by
     * default the copy shares the same options and voted-id lists.
     */
    internal fun copy(
        id: Long = this.id,
        messageId: Long = this.messageId,
        title: String = this.title,
        data: PollData? = this.data,
        voterCount: Long = this.voterCount,
        options: List<PollOption> = this.options,
        createdBy: String? = this.createdBy,
        allowUserSuggestion: Boolean = this.allowUserSuggestion,
        allowMultipleVotes: Boolean = this.allowMultipleVotes,
        createdAt: Long = this.createdAt,
        updatedAt: Long = this.updatedAt,
        closeAt: Long = this.closeAt,
        status: PollStatus = this.status,
        votedPollOptionIds: List<Long> = this.votedPollOptionIds,
    ): Poll {
        return Poll(
            context,
            id,
            messageId,
            title,
            data,
            voterCount,
            options,
            createdBy,
            allowUserSuggestion,
            allowMultipleVotes,
            createdAt,
            updatedAt,
            closeAt,
            status,
            votedPollOptionIds
        )
    }

    /**
     * The keys here match those read by applyJson, so a serialized poll can be read back the same
     * way. When data is null, Gson stores JSON null.
     */
    internal fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty("id", id)
            addProperty("message_id", messageId)
            addProperty("title", title)
            add("data", data?.toJson())
            addProperty("voter_count", voterCount)
            add("options", JsonArray().also {
                for (option in options) {
                    it.add(option.toJson())
                }
            })
            addProperty("created_by", createdBy)
            addProperty("allow_user_suggestion", allowUserSuggestion)
            addProperty("allow_multiple_votes", allowMultipleVotes)
            addProperty("created_at", createdAt)
            addProperty("updated_at", updatedAt)
            addProperty("close_at", closeAt)
            addProperty("status", status.value)
            add("voted_option_ids", JsonArray().also {
                for (poid in votedPollOptionIds) {
                    it.add(poid)
                }
            })
        }
    }

    /**
     * Partial merge: a field changes only when its key is present and its value converts to the
     * expected type. Missing, null or mismatched values leave the current value in place.
     */
    private fun applyJson(obj: JsonObject) {
        obj.strOrNull("title")?.let { title = it }

        // A JSON null, or a PollData.create result of null, leaves data unchanged. So this path
        // can never clear data.
        if (obj.has("data")) {
            val array = when (val el = obj["data"]) {
                is JsonObject, is JsonArray, is JsonPrimitive -> {
                    PollData.create(el)
                }

                else -> null
            }
            array?.let { data = it }
        }

        obj.longOrNull("voter_count")?.let { voterCount = it }

        // A present options array replaces the whole list, even when it is empty. Entries that are
        // not objects, or that PollOption.newInstance rejects, are dropped.
        obj.getAsOrNull<JsonArray>("options")?.let { element ->
            val options = ArrayList<PollOption>()
            for (it in element) {
                if (it.isJsonObject) {
                    val poll =
                        PollOption.newInstance(context, it.asJsonObject) ?: continue
                    options.add(poll)
                }
            }
            this.options = options
        }

        obj.strOrNull("created_by")
            ?.let { createdBy = it }
        obj.boolOrNull("allow_user_suggestion")
            ?.let { allowUserSuggestion = it }
        obj.boolOrNull("allow_multiple_votes")
            ?.let { allowMultipleVotes = it }
        obj.longOrNull("created_at")
            ?.let { createdAt = it }
        obj.longOrNull("updated_at")
            ?.let { updatedAt = it }
        obj.longOrNull("close_at")
            ?.let { closeAt = it }
        // An unknown status string maps to null through PollStatus.from, and the current status is
        // kept.
        obj.strOrNull("status")
            ?.let { PollStatus.from(it) }
            ?.let { status = it }
        // Entries that cannot be read as a Long are skipped. For example, [3, "x", 5] becomes [3,
        // 5].
        obj.getAsOrNull<JsonArray>("voted_option_ids")?.let { element ->
            val votedOptionIds = ArrayList<Long>()
            for (poid in element) {
                val item = poid.longOrNull() ?: continue
                votedOptionIds.add(item)
            }
            votedPollOptionIds = votedOptionIds
        }
    }

    /**
     * Returns false and changes nothing when the event targets another poll. Each current option
     * gets the event first. applyJson then runs on the raw payload, and if that payload carries an
     * options array, the list is replaced.
     */
    fun applyPollVoteEvent(event: PollVoteEvent): Boolean {
        if (id != event.pollId) {
            Logger.w("current poll id is $id but tried to apply VOTE with poll id ${event.pollId}")
            return false
        }

        options.forEach { it.applyPollVoteEvent(event) }
        applyJson(event.rawJson)
        return true
    }

    /**
     * Returns false when the poll id differs or when the held state is strictly newer. Otherwise
     * it merges the payload and then trims the voted ids.
     */
    fun applyPollUpdateEvent(event: PollUpdateEvent): Boolean {
        if (id != event.pollId) {
            Logger.w("current poll id is $id but tried to apply PEDI with poll id ${event.pollId}")
            return false
        }

        // A missing updated_at counts as -1, so only the option timestamps in the event can keep
        // it from being rejected as stale.
        val eventUpdatedAt = event.rawJson.longOrNull("updated_at") ?: -1L
        val optionsInEvent = event.rawJson.getAsOrNull<JsonArray>("options")
            ?.filter { it.isJsonObject }
            ?.mapNotNull { PollOption.newInstance(context, it.asJsonObject) }

        // Example: the poll has updated_at 100 and its newest option has 150, giving 150. The
        // event has 120 and its newest option has 140, giving 140. Since 150 > 140, the event is
        // rejected. Equal values are applied.
        if (isNewerThan(eventUpdatedAt, optionsInEvent ?: emptyList())) {
            Logger.i("current poll's updated at($updatedAt) is bigger than event's updated at(${event.rawJson}).")
            return false
        }

        applyJson(event.rawJson)

        // keep only voted ids that still belong to an existing option
        val validIds = options.map { it.id }.toSet()
        // Converting to a set also removes duplicate voted ids. For example, [4, 4, 9] with
        // options {4, 7} becomes [4].
        votedPollOptionIds = votedPollOptionIds.toSet().intersect(validIds).toList()
        return true
    }

    private fun isNewerThan(newUpdatedAt: Long, newOptions: List<PollOption>): Boolean {
        // An empty option list counts as -1, so the poll's own updatedAt decides on its own.
        val curMaxPollUpdatedAt = maxOf(updatedAt, options.maxByOrNull { it.updatedAt }?.updatedAt ?: -1L)
        val newMaxPollUpdatedAt = maxOf(newUpdatedAt, newOptions.maxByOrNull { it.updatedAt }?.updatedAt ?: -1L)
        return curMaxPollUpdatedAt > newMaxPollUpdatedAt
    }
}

private fun JsonObject.strOrNull(key: String): String? = getAsOrNull<String>(key)

private fun JsonObject.longOrNull(key: String): Long? = getAsOrNull<Long>(key)

private fun JsonObject.boolOrNull(key: String): Boolean? = getAsOrNull<Boolean>(key)

private fun JsonElement.longOrNull(): Long? = getAsOrNull<Long>()

/**
 * Reads [key] as [T]; primitives are converted, objects and arrays are cast.
 * Any failure is logged and yields null.
 */
private inline fun <reified T> JsonObject.getAsOrNull(key: String): T? {
    // A present key holding JSON null reaches the else branch and yields null without logging.
    if (!has(key)) return null
    return try {
        // The cast to a reified T is checked at runtime. For example, an object value read as
        // String throws, and the exception is caught here and logged.
        when (get(key)) {
            is JsonPrimitive -> get(key).getAsOrNull<T>()
            is JsonObject, is JsonArray -> get(key) as T
            else -> null
        }
    } catch (e: Exception) {
        Logger.d(e)
        null
    }
}

/**
 * Converts this element to [T], logging a parse mismatch unless the element is JSON null.
 */
private inline fun <reified T> JsonElement.getAsOrNull(): T? {
    return try {
        // Types outside this list yield null without throwing, so nothing is logged for them.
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
        // Gson's as-accessors throw on JSON null. That case is expected, so only real type
        // mismatches, such as "abc" read as Long, are logged.
        if (this !is JsonNull) {
            Logger.dev("Json parse expected : ${T::class.simpleName}, actual: $this")
        }
        null
    }
}
