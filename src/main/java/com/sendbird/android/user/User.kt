/*
 * Builds a user from a JSON object by reading user_id, nickname and profile_url, and writes the
 * same three fields back out; the companion's serializer uses these two paths to turn a user into
 * bytes and back.
 */
package com.sendbird.android.user

import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.ByteSerializer
import com.sendbird.android.internal.ByteSerializerAdapter
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.shadow.com.google.gson.JsonObject

open class User internal constructor(internal val context: SendbirdContext, obj: JsonObject) {
    /**
     * A missing key falls back to an empty string, so all three fields are non-null.
     */
    val userId: String = obj.get("user_id")?.asString ?: ""
    val nickname: String = obj.get("nickname")?.asString ?: ""
    val profileUrl: String = obj.get("profile_url")?.asString ?: ""

    internal fun toJson(): JsonObject = JsonObject().apply {
        addProperty("user_id", userId)
        addProperty("nickname", nickname)
        addProperty("profile_url", profileUrl)
    }

    companion object {
        internal val serializer: ByteSerializer<User> = object : ByteSerializer<User>() {
            // A deserialized user takes its context from the global SendbirdChat main instance,
            // not from the bytes.
            override fun fromJson(jsonObject: JsonObject): User =
                User(SendbirdChat.sendbirdChatMain.context, jsonObject)

            override fun toJson(instance: User): JsonObject = instance.toJson()
        }

        fun buildFromSerializedData(bytes: ByteArray?): User? = serializer.deserialize(bytes)
    }

    internal enum class ConnectionStatus {
        NON_AVAILABLE,
        ONLINE,
        OFFLINE
    }

    class UserAdapter : ByteSerializerAdapter<User>(serializer)
}
