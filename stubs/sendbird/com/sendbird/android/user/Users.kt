// Stands in for the Sendbird Chat SDK: channel members and message senders.
package com.sendbird.android.user

import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.local.LocalChatService
import com.sendbird.android.internal.local.toJson
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.shadow.com.google.gson.JsonObject

enum class MemberState {
    NONE,
    JOINED,
    INVITED
}

enum class Role {
    NONE,
    OPERATOR
}

enum class MutedState {
    UNMUTED,
    MUTED
}

class Member internal constructor(context: SendbirdContext, obj: JsonObject) : User(context, obj) {
    var memberState: MemberState = MemberState.JOINED
        internal set
    var role: Role = Role.NONE
        internal set
    val isOperator: Boolean
        get() = role == Role.OPERATOR
}

class Sender internal constructor(context: SendbirdContext, obj: JsonObject) : User(context, obj) {
    internal companion object {
        fun of(userId: String): Sender =
            Sender(SendbirdChat.sendbirdChatMain.context, LocalChatService.user(userId).toJson())
    }
}
