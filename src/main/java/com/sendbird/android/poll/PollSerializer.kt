/*
 * Converts Poll objects to and from JSON for the shared byte serialization base class.
 */
package com.sendbird.android.poll

import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.ByteSerializer
import com.sendbird.android.shadow.com.google.gson.JsonObject

internal class PollSerializer : ByteSerializer<Poll>() {
    override fun toJson(instance: Poll): JsonObject {
        return instance.toJson()
    }

    override fun fromJson(jsonObject: JsonObject): Poll {
        // Rebuilding a Poll needs the context taken from SendbirdChat.sendbirdChatMain(false).
        return Poll.newInstance(SendbirdChat.sendbirdChatMain(false).context, jsonObject)
    }
}
