// Stands in for the Sendbird chat server: an in-process service that the chat SDK stand-in talks to.
// It keeps users, group channels, their members and operators, messages and each member's read
// position, and tells the connected clients of what happens in their channels.
package com.sendbird.android.internal.local

import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

object LocalChatService {

    class UserRecord(val userId: String) {
        var nickname: String = ""
        var profileUrl: String = ""
        var accessToken: String? = null
        val pushTokens: MutableSet<String> = linkedSetOf()
        var online: Boolean = false
    }

    class MessageRecord(
        val messageId: Long,
        val channelUrl: String,
        val type: String,
        val senderId: String?,
        val text: String,
        val createdAt: Long,
        val requestId: String
    ) {
        var customType: String = ""
        var data: String = ""
        var fileUrl: String = ""
        var fileName: String = ""
        var fileType: String = ""
        var fileSize: Int = 0
        var updatedAt: Long = 0
    }

    class ChannelRecord(val url: String, val createdAt: Long) {
        var name: String = ""
        var coverUrl: String = ""
        var customType: String = ""
        var data: String = ""
        var isDistinct: Boolean = false
        var createdBy: String? = null
        val members: MutableSet<String> = linkedSetOf()
        val operators: MutableSet<String> = linkedSetOf()
        val messages: MutableList<MessageRecord> = mutableListOf()
        val readAt: MutableMap<String, Long> = mutableMapOf()
        val typing: MutableSet<String> = linkedSetOf()
    }

    /** What a connected client hears about its channels. */
    interface Listener {
        fun onMessageReceived(channelUrl: String, message: MessageRecord)
        fun onChannelChanged(channelUrl: String)
    }

    private val users = linkedMapOf<String, UserRecord>()
    private val channels = linkedMapOf<String, ChannelRecord>()
    private val listeners = mutableMapOf<String, CopyOnWriteArrayList<Listener>>()
    private val ids = AtomicLong(0)
    private val clock = AtomicLong(0)

    /** Strictly increasing times, so that two messages sent in the same millisecond keep their order. */
    private fun now(): Long {
        while (true) {
            val last = clock.get()
            val next = maxOf(System.currentTimeMillis(), last + 1)
            if (clock.compareAndSet(last, next)) return next
        }
    }

    @Synchronized
    fun user(userId: String): UserRecord = users.getOrPut(userId) { UserRecord(userId) }

    @Synchronized
    fun findUser(userId: String): UserRecord? = users[userId]

    /** Sets the access token a user must connect with; null lets the user connect without one. */
    @Synchronized
    fun setAccessToken(userId: String, token: String?) {
        user(userId).accessToken = token
    }

    /**
     * Connects a user. A user with an access token on record must give that token; an unknown user is
     * created on first connect. Returns the user, or null when the token does not match.
     */
    @Synchronized
    fun connect(userId: String, token: String?): UserRecord? {
        val user = user(userId)
        val expected = user.accessToken
        if (!expected.isNullOrEmpty() && expected != token) return null
        user.online = true
        return user
    }

    @Synchronized
    fun disconnect(userId: String) {
        users[userId]?.online = false
        listeners.remove(userId)
    }

    @Synchronized
    fun updateUserInfo(userId: String, nickname: String?, profileUrl: String?) {
        val user = user(userId)
        if (nickname != null) user.nickname = nickname
        if (profileUrl != null) user.profileUrl = profileUrl
    }

    @Synchronized
    fun registerPushToken(userId: String, token: String): Boolean {
        if (token.isEmpty()) return false
        user(userId).pushTokens.add(token)
        return true
    }

    @Synchronized
    fun addListener(userId: String, listener: Listener) {
        listeners.getOrPut(userId) { CopyOnWriteArrayList() }.add(listener)
    }

    @Synchronized
    fun removeListener(userId: String, listener: Listener) {
        listeners[userId]?.remove(listener)
    }

    /**
     * Creates a group channel. With [distinct] set, an existing distinct channel with exactly these
     * members is returned instead of a new one.
     */
    @Synchronized
    fun createGroupChannel(
        url: String?,
        memberIds: Collection<String>,
        operatorIds: Collection<String> = emptyList(),
        name: String = "",
        distinct: Boolean = false,
        createdBy: String? = null
    ): ChannelRecord {
        val memberSet = memberIds.toSet() + operatorIds
        if (distinct) {
            channels.values.firstOrNull { it.isDistinct && it.members == memberSet }?.let { return it }
        }
        val channelUrl = if (url.isNullOrEmpty()) "sendbird_group_channel_" + ids.incrementAndGet() else url
        channels[channelUrl]?.let { return it }
        val channel = ChannelRecord(channelUrl, now())
        channel.name = name
        channel.isDistinct = distinct
        channel.createdBy = createdBy
        memberSet.forEach { user(it); channel.members.add(it) }
        channel.operators.addAll(operatorIds)
        channels[channelUrl] = channel
        notifyChanged(channel)
        return channel
    }

    @Synchronized
    fun channel(url: String): ChannelRecord? = channels[url]

    @Synchronized
    fun channelsOf(userId: String): List<ChannelRecord> =
        channels.values.filter { userId in it.members }
            .sortedByDescending { it.messages.lastOrNull()?.createdAt ?: it.createdAt }

    @Synchronized
    fun addMembers(url: String, userIds: Collection<String>): Boolean {
        val channel = channels[url] ?: return false
        userIds.forEach { user(it); channel.members.add(it) }
        notifyChanged(channel)
        return true
    }

    @Synchronized
    fun leave(url: String, userId: String): Boolean {
        val channel = channels[url] ?: return false
        if (!channel.members.remove(userId)) return false
        channel.operators.remove(userId)
        notifyChanged(channel)
        return true
    }

    /**
     * Stores a message sent by [senderId] to the channel and delivers it to every member. The sender
     * has read its own message. Returns null when the sender is not a member of the channel.
     */
    @Synchronized
    fun sendMessage(
        url: String,
        senderId: String?,
        type: String,
        text: String,
        requestId: String,
        fill: (MessageRecord) -> Unit = {}
    ): MessageRecord? {
        val channel = channels[url] ?: return null
        if (senderId != null && senderId !in channel.members) return null
        val message = MessageRecord(ids.incrementAndGet(), url, type, senderId, text, now(), requestId)
        fill(message)
        channel.messages.add(message)
        if (senderId != null) {
            channel.readAt[senderId] = message.createdAt
            channel.typing.remove(senderId)
        }
        for (member in channel.members) {
            listeners[member]?.forEach { it.onMessageReceived(url, message) }
        }
        return message
    }

    @Synchronized
    fun messages(url: String, fromTs: Long = Long.MIN_VALUE, limit: Int = Int.MAX_VALUE): List<MessageRecord> {
        val channel = channels[url] ?: return emptyList()
        return channel.messages.filter { it.createdAt >= fromTs }.take(limit)
    }

    /** Messages of others that [userId] has not read yet. */
    @Synchronized
    fun unreadCount(url: String, userId: String): Int {
        val channel = channels[url] ?: return 0
        val readAt = channel.readAt[userId] ?: Long.MIN_VALUE
        return channel.messages.count { it.senderId != userId && it.createdAt > readAt }
    }

    @Synchronized
    fun totalUnreadCount(userId: String): Int = channelsOf(userId).sumOf { unreadCount(it.url, userId) }

    @Synchronized
    fun markAsRead(url: String, userId: String): Boolean {
        val channel = channels[url] ?: return false
        if (userId !in channel.members) return false
        channel.readAt[userId] = channel.messages.lastOrNull()?.createdAt ?: now()
        notifyChanged(channel)
        return true
    }

    @Synchronized
    fun setTyping(url: String, userId: String, typing: Boolean) {
        val channel = channels[url] ?: return
        val changed = if (typing) channel.typing.add(userId) else channel.typing.remove(userId)
        if (changed) notifyChanged(channel)
    }

    @Synchronized
    fun deleteMessage(url: String, messageId: Long): Boolean {
        val channel = channels[url] ?: return false
        val removed = channel.messages.removeAll { it.messageId == messageId }
        if (removed) notifyChanged(channel)
        return removed
    }

    private fun notifyChanged(channel: ChannelRecord) {
        for (member in channel.members) {
            listeners[member]?.forEach { it.onChannelChanged(channel.url) }
        }
    }

    /** Forgets everything; the app calls it nowhere, tests start from a clean service with it. */
    @Synchronized
    fun reset() {
        users.clear()
        channels.clear()
        listeners.clear()
    }
}

/** The user as the SDK's objects read it. */
fun LocalChatService.UserRecord.toJson(): JsonObject = JsonObject().apply {
    addProperty("user_id", userId)
    addProperty("nickname", nickname)
    addProperty("profile_url", profileUrl)
}
