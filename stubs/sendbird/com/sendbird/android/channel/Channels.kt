// Stands in for the Sendbird Chat SDK: channels as the connected user sees them. Each call goes to
// the local chat service and reports back on the main thread, as the SDK does.
package com.sendbird.android.channel

import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.exception.SendbirdConnectionRequiredException
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.handler.GroupChannelCallbackHandler
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.internal.local.LocalChatService
import com.sendbird.android.internal.local.toJson
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.user.Member
import com.sendbird.android.user.MemberState
import com.sendbird.android.user.Role
import com.sendbird.android.user.Sender
import com.sendbird.android.user.User
import java.util.UUID

abstract class BaseChannel internal constructor(val url: String) {
    var name: String = ""
        internal set
    var coverUrl: String = ""
        internal set
    var createdAt: Long = 0
        internal set
    var customType: String = ""
        internal set
    var data: String = ""
        internal set

    abstract val channelType: ChannelType

    val isGroupChannel: Boolean
        get() = channelType == ChannelType.GROUP
    val isOpenChannel: Boolean
        get() = channelType == ChannelType.OPEN

    private fun sender(): Pair<User?, SendbirdException?> {
        val user = SendbirdChat.currentUser
            ?: return null to SendbirdConnectionRequiredException("Connection must be made before you send message.")
        return user to null
    }

    fun sendUserMessage(text: String, handler: UserMessageHandler?): UserMessage =
        sendUserMessage(UserMessageCreateParams(text), handler)

    /**
     * Returns the message at once as pending; the handler gets the stored message, or the pending
     * one marked failed.
     */
    fun sendUserMessage(params: UserMessageCreateParams, handler: UserMessageHandler?): UserMessage {
        val (user, error) = sender()
        val requestId = UUID.randomUUID().toString()
        val pending = UserMessage(url, 0, requestId, System.currentTimeMillis(), params.message,
            user?.let { Sender(it.context, it.toJson()) })
        pending.sendingStatus = SendingStatus.PENDING
        val stored = if (user == null) null else LocalChatService.sendMessage(url, user.userId, "MESG", params.message, requestId) {
            it.customType = params.customType ?: ""
            it.data = params.data ?: ""
        }
        if (stored == null) {
            pending.sendingStatus = SendingStatus.FAILED
            val e = error ?: SendbirdException("The user is not a member of channel $url.", 900020)
            pending.errorCode = e.code
            SendbirdChat.post { handler?.onResult(pending, e) }
        } else {
            val sent = BaseMessage.from(stored) as UserMessage
            SendbirdChat.post { handler?.onResult(sent, null) }
        }
        return pending
    }

    /** The file stays where it is on this device; the message carries its location. */
    fun sendFileMessage(params: FileMessageCreateParams, handler: FileMessageHandler?): FileMessage? {
        val (user, error) = sender()
        val file = params.file
        val fileUrl = params.fileUrl ?: file?.toURI()?.toString()
        if (fileUrl == null) {
            SendbirdChat.post { handler?.onResult(null, SendbirdInvalidArgumentsException("file or fileUrl must be set.")) }
            return null
        }
        val requestId = UUID.randomUUID().toString()
        val name = params.fileName ?: file?.name ?: fileUrl.substringAfterLast('/')
        val mimeType = params.mimeType ?: ""
        val size = params.fileSize ?: file?.length()?.toInt() ?: 0
        val pending = FileMessage(url, 0, requestId, System.currentTimeMillis(),
            user?.let { Sender(it.context, it.toJson()) }, fileUrl, name, mimeType, size)
        pending.sendingStatus = SendingStatus.PENDING
        val stored = if (user == null) null else LocalChatService.sendMessage(url, user.userId, "FILE", "", requestId) {
            it.fileUrl = fileUrl
            it.fileName = name
            it.fileType = mimeType
            it.fileSize = size
            it.customType = params.customType ?: ""
            it.data = params.data ?: ""
        }
        if (stored == null) {
            pending.sendingStatus = SendingStatus.FAILED
            val e = error ?: SendbirdException("The user is not a member of channel $url.", 900020)
            SendbirdChat.post { handler?.onResult(pending, e) }
        } else {
            val sent = BaseMessage.from(stored) as FileMessage
            SendbirdChat.post { handler?.onResult(sent, null) }
        }
        return pending
    }

    /** Messages around [ts]: up to previousResultSize before it and nextResultSize after it. */
    fun getMessagesByTimestamp(ts: Long, params: MessageListParams, handler: BaseMessagesHandler?) {
        val all = LocalChatService.messages(url).map { BaseMessage.from(it) }
            .filter { params.customType == null || it.customType == params.customType }
        val before = all.filter { if (params.inclusive) it.createdAt <= ts else it.createdAt < ts }.takeLast(params.previousResultSize)
        val after = all.filter { it.createdAt > ts }.take(params.nextResultSize)
        val result = if (params.reverse) (before + after).reversed() else before + after
        SendbirdChat.post { handler?.onResult(result, null) }
    }

    fun deleteMessage(message: BaseMessage, handler: CompletionHandler?) {
        val ok = LocalChatService.deleteMessage(url, message.messageId)
        SendbirdChat.post { handler?.onResult(if (ok) null else SendbirdException("Message not found.", 400201)) }
    }
}

class GroupChannel internal constructor(url: String) : BaseChannel(url) {
    override val channelType: ChannelType
        get() = ChannelType.GROUP

    var members: List<Member> = emptyList()
        private set
    val memberCount: Int
        get() = members.size
    var unreadMessageCount: Int = 0
        private set
    var lastMessage: BaseMessage? = null
        private set
    var isDistinct: Boolean = false
        private set
    var typingUsers: List<User> = emptyList()
        private set
    var myMemberState: MemberState = MemberState.NONE
        private set
    var myRole: Role = Role.NONE
        private set

    /** Someone other than the connected user is typing. */
    val isTyping: Boolean
        get() = typingUsers.isNotEmpty()

    fun getMember(userId: String): Member? = members.firstOrNull { it.userId == userId }

    internal fun load(record: LocalChatService.ChannelRecord, me: String?) {
        val context = SendbirdChat.sendbirdChatMain.context
        name = record.name
        coverUrl = record.coverUrl
        createdAt = record.createdAt
        customType = record.customType
        data = record.data
        isDistinct = record.isDistinct
        members = record.members.map { id ->
            Member(context, LocalChatService.user(id).toJson()).apply {
                role = if (id in record.operators) Role.OPERATOR else Role.NONE
            }
        }
        lastMessage = record.messages.lastOrNull()?.let { BaseMessage.from(it) }
        unreadMessageCount = if (me == null) 0 else LocalChatService.unreadCount(url, me)
        typingUsers = record.typing.filter { it != me }.map { User(context, LocalChatService.user(it).toJson()) }
        myMemberState = if (me != null && me in record.members) MemberState.JOINED else MemberState.NONE
        myRole = if (me != null && me in record.operators) Role.OPERATOR else Role.NONE
    }

    /** Reads the channel again from the service. */
    fun refresh(handler: CompletionHandler?) {
        val record = LocalChatService.channel(url)
        if (record != null) load(record, SendbirdChat.currentUser?.userId)
        SendbirdChat.post { handler?.onResult(if (record == null) SendbirdException("Channel not found.", 400201) else null) }
    }

    fun markAsRead(handler: CompletionHandler?) {
        val me = SendbirdChat.currentUser?.userId
        val ok = me != null && LocalChatService.markAsRead(url, me)
        if (ok) unreadMessageCount = 0
        SendbirdChat.post {
            handler?.onResult(if (ok) null else SendbirdConnectionRequiredException("Connection must be made before marking as read."))
        }
    }

    fun startTyping() {
        SendbirdChat.currentUser?.let { LocalChatService.setTyping(url, it.userId, true) }
    }

    fun endTyping() {
        SendbirdChat.currentUser?.let { LocalChatService.setTyping(url, it.userId, false) }
    }

    fun invite(userIds: List<String>, handler: CompletionHandler?) {
        val ok = LocalChatService.addMembers(url, userIds)
        SendbirdChat.post { handler?.onResult(if (ok) null else SendbirdException("Channel not found.", 400201)) }
    }

    fun leave(handler: CompletionHandler?) {
        val me = SendbirdChat.currentUser?.userId
        val ok = me != null && LocalChatService.leave(url, me)
        SendbirdChat.post { handler?.onResult(if (ok) null else SendbirdException("Not a member of this channel.", 400108)) }
    }

    override fun toString(): String = "GroupChannel{url=$url, name=$name, members=${members.size}, unread=$unreadMessageCount}"

    companion object {
        internal fun from(record: LocalChatService.ChannelRecord, me: String?): GroupChannel =
            GroupChannel(record.url).apply { load(record, me) }

        @JvmStatic
        fun getChannel(channelUrl: String, handler: GroupChannelCallbackHandler) {
            val me = SendbirdChat.currentUser?.userId
            val record = LocalChatService.channel(channelUrl)
            when {
                channelUrl.isEmpty() ->
                    SendbirdChat.post { handler.onResult(null, SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")) }
                me == null ->
                    SendbirdChat.post { handler.onResult(null, SendbirdConnectionRequiredException("Connection must be made.")) }
                record == null ->
                    SendbirdChat.post { handler.onResult(null, SendbirdException("Channel not found.", 400201)) }
                else -> {
                    val channel = from(record, me)
                    SendbirdChat.post { handler.onResult(channel, null) }
                }
            }
        }

        /** The connected user creates the channel and is one of its members. */
        @JvmStatic
        fun createChannel(params: GroupChannelCreateParams, handler: GroupChannelCallbackHandler?) {
            val me = SendbirdChat.currentUser?.userId
            if (me == null) {
                SendbirdChat.post { handler?.onResult(null, SendbirdConnectionRequiredException("Connection must be made.")) }
                return
            }
            val record = LocalChatService.createGroupChannel(
                params.channelUrl, params.userIds + me, params.operatorUserIds,
                params.name ?: "", params.isDistinct, me
            )
            record.coverUrl = params.coverUrl ?: record.coverUrl
            record.customType = params.customType ?: record.customType
            record.data = params.data ?: record.data
            val channel = from(record, me)
            SendbirdChat.post { handler?.onResult(channel, null) }
        }

        @JvmStatic
        @JvmOverloads
        fun createMyGroupChannelListQuery(params: GroupChannelListQueryParams = GroupChannelListQueryParams()): GroupChannelListQuery =
            GroupChannelListQuery(params)
    }
}
