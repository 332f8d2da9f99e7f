// Stands in for the Sendbird Chat SDK: the callbacks its calls report to.
package com.sendbird.android.handler

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.UserMessage
import com.sendbird.android.push.PushTokenRegistrationStatus
import com.sendbird.android.user.Member
import com.sendbird.android.user.User

fun interface CompletionHandler {
    fun onResult(e: SendbirdException?)
}

fun interface ConnectHandler {
    fun onConnected(user: User?, e: SendbirdException?)
}

fun interface DisconnectHandler {
    fun onDisconnected()
}

interface InitResultHandler {
    fun onMigrationStarted()
    fun onInitFailed(e: SendbirdException)
    fun onInitSucceed()
}

fun interface PushTokenWithStatusHandler {
    fun onRegistered(status: PushTokenRegistrationStatus?, e: SendbirdException?)
}

fun interface UserMessageHandler {
    fun onResult(message: UserMessage?, e: SendbirdException?)
}

fun interface FileMessageHandler {
    fun onResult(message: FileMessage?, e: SendbirdException?)
}

fun interface BaseMessageHandler<T : BaseMessage> {
    fun onResult(message: T?, e: SendbirdException?)
}

fun interface BaseMessagesHandler {
    fun onResult(messages: List<BaseMessage>?, e: SendbirdException?)
}

fun interface GroupChannelCallbackHandler {
    fun onResult(channel: GroupChannel?, e: SendbirdException?)
}

fun interface GroupChannelListQueryResultHandler {
    fun onResult(channels: List<GroupChannel>?, e: SendbirdException?)
}

fun interface MembersHandler {
    fun onResult(members: List<Member>?, e: SendbirdException?)
}

fun interface UsersHandler {
    fun onResult(users: List<User>?, e: SendbirdException?)
}

fun interface UserHandler {
    fun onResult(user: User?, e: SendbirdException?)
}

fun interface CountHandler {
    fun onResult(count: Int, e: SendbirdException?)
}

fun interface UnreadMessageCountHandler {
    fun onResult(totalCount: Int, totalCountByCustomType: Map<String, Int>?, e: SendbirdException?)
}

fun interface RemoveFailedMessagesHandler {
    fun onResult(requestIds: List<String>?, e: SendbirdException?)
}

fun interface MetaDataHandler {
    fun onResult(metaDataMap: Map<String, String>?, e: SendbirdException?)
}

interface SessionHandler {
    fun onSessionTokenRequired(sessionTokenRequester: SessionTokenRequester)
    fun onSessionClosed()
    fun onSessionRefreshed()
    fun onSessionError(e: SendbirdException)
}

interface SessionTokenRequester {
    fun onSuccess(accessToken: String?)
    fun onFail()
}

/** Hears about what happens in the group channels of the connected user. */
abstract class GroupChannelHandler {
    abstract fun onMessageReceived(channel: BaseChannel, message: BaseMessage)
    open fun onChannelChanged(channel: BaseChannel) {}
    open fun onTypingStatusUpdated(channel: GroupChannel) {}
    open fun onReadStatusUpdated(channel: GroupChannel) {}
}

/** Hears about the connection of the chat client. */
interface ConnectionHandler {
    fun onConnected(userId: String)
    fun onDisconnected(userId: String)
    fun onReconnectStarted() {}
    fun onReconnectSucceeded() {}
    fun onReconnectFailed() {}
}
