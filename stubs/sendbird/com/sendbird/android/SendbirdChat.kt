// Stands in for the Sendbird Chat SDK: its entry point. It connects the user to the local chat
// service, keeps the connection state and passes the service's events to the registered handlers.
package com.sendbird.android

import android.os.Build
import android.os.Handler
import android.os.Looper
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdConnectionRequiredException
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.ConnectionHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.handler.PushTokenWithStatusHandler
import com.sendbird.android.handler.UnreadMessageCountHandler
import com.sendbird.android.handler.UserHandler
import com.sendbird.android.internal.local.LocalChatService
import com.sendbird.android.internal.local.toJson
import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.internal.main.shouldCreateNewMain
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.InitParams
import com.sendbird.android.push.PushTokenRegistrationStatus
import com.sendbird.android.user.User
import com.sendbird.uikit.SendbirdUIKit
import java.util.concurrent.ConcurrentHashMap

object SendbirdChat {
    const val VERSION = "4.0.0-local"

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private var main: SendbirdChatMain? = null
    private var connectionState = ConnectionState.CLOSED
    private var lastUserId: String? = null
    private var lastToken: String? = null
    private val channelHandlers = ConcurrentHashMap<String, GroupChannelHandler>()
    private val connectionHandlers = ConcurrentHashMap<String, ConnectionHandler>()

    /** Runs callbacks on the main thread, after the call that asked for them has returned. */
    internal fun post(block: () -> Unit) {
        mainHandler.post(block)
    }

    internal val sendbirdChatMain: SendbirdChatMain
        get() = main ?: throw SendbirdConnectionRequiredException("SendbirdChat instance hasn't been initialized. Try SendbirdChat.init().")

    internal fun sendbirdChatMain(@Suppress("UNUSED_PARAMETER") create: Boolean): SendbirdChatMain = sendbirdChatMain

    @get:JvmName("currentUserValue")
    val currentUser: User?
        get() = main?.context?.currentUser

    @JvmStatic
    fun getCurrentUser(): User? = currentUser

    @JvmStatic
    fun getConnectionState(): ConnectionState = connectionState

    @JvmStatic
    fun isInitialized(): Boolean = main != null

    @JvmStatic
    fun getSdkVersion(): String = VERSION

    @JvmStatic
    fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""

    @JvmStatic
    fun init(params: InitParams, handler: InitResultHandler?) {
        if (params.appId.isEmpty()) {
            post { handler?.onInitFailed(SendbirdException("App ID must not be empty.", 800100)) }
            return
        }
        synchronized(this) {
            if (shouldCreateNewMain(main, params)) {
                main?.context?.currentUser?.let { LocalChatService.disconnect(it.userId) }
                main = SendbirdChatMain(params)
                connectionState = ConnectionState.CLOSED
            }
        }
        post { handler?.onInitSucceed() }
    }

    /**
     * Connects [userId] with its access token. The service refuses a token that does not match the
     * one on record for the user (error 400302).
     */
    @JvmStatic
    fun connect(userId: String, accessToken: String?, handler: ConnectHandler?) {
        val current = main
        if (current == null) {
            post { handler?.onConnected(null, SendbirdConnectionRequiredException("SendbirdChat instance hasn't been initialized.")) }
            return
        }
        if (userId.isEmpty()) {
            post { handler?.onConnected(null, SendbirdException("userId must not be empty.", 800110)) }
            return
        }
        val previous = current.context.currentUser
        if (previous != null && previous.userId != userId) disconnectInternal()
        connectionState = ConnectionState.CONNECTING
        val record = LocalChatService.connect(userId, accessToken)
        if (record == null) {
            connectionState = ConnectionState.CLOSED
            post { handler?.onConnected(null, SendbirdException("Invalid access token.", 400302)) }
            return
        }
        lastUserId = userId
        lastToken = accessToken
        // The UIKit's user info names the connected user: its nickname and picture go with the connection.
        SendbirdUIKit.getAdapter()?.userInfo?.takeIf { it.userId == userId }?.let { LocalChatService.updateUserInfo(userId, it.nickname, it.profileUrl) }
        val user = User(current.context, record.toJson())
        current.context.currentUser = user
        LocalChatService.removeListener(userId, serviceListener)
        LocalChatService.addListener(userId, serviceListener)
        connectionState = ConnectionState.OPEN
        post {
            handler?.onConnected(user, null)
            connectionHandlers.values.forEach { it.onConnected(userId) }
        }
    }

    @JvmStatic
    fun connect(userId: String, handler: ConnectHandler?) = connect(userId, null, handler)

    /** Connects again as the last user; false when no one has connected yet. */
    @JvmStatic
    fun reconnect(): Boolean {
        val userId = lastUserId ?: return false
        connect(userId, lastToken, null)
        return true
    }

    @JvmStatic
    fun disconnect(handler: DisconnectHandler?) {
        val userId = main?.context?.currentUser?.userId
        disconnectInternal()
        post {
            handler?.onDisconnected()
            if (userId != null) connectionHandlers.values.forEach { it.onDisconnected(userId) }
        }
    }

    private fun disconnectInternal() {
        main?.context?.currentUser?.let { LocalChatService.disconnect(it.userId) }
        main?.context?.currentUser = null
        connectionState = ConnectionState.CLOSED
    }

    @JvmStatic
    fun updateCurrentUserInfo(nickname: String?, profileUrl: String?, handler: com.sendbird.android.handler.CompletionHandler?) {
        val current = main
        val user = current?.context?.currentUser
        if (current == null || user == null) {
            post { handler?.onResult(SendbirdConnectionRequiredException("Connection must be made before updating the user.")) }
            return
        }
        LocalChatService.updateUserInfo(user.userId, nickname, profileUrl)
        current.context.currentUser = User(current.context, LocalChatService.user(user.userId).toJson())
        post { handler?.onResult(null) }
    }

    /** Registers the device's push token for the connected user. */
    @JvmStatic
    fun registerPushToken(token: String, handler: PushTokenWithStatusHandler?) {
        val user = currentUser
        when {
            user == null -> post { handler?.onRegistered(PushTokenRegistrationStatus.PENDING, null) }
            LocalChatService.registerPushToken(user.userId, token) ->
                post { handler?.onRegistered(PushTokenRegistrationStatus.SUCCESS, null) }
            else -> post { handler?.onRegistered(PushTokenRegistrationStatus.ERROR, SendbirdException("Invalid push token.", 800110)) }
        }
    }

    @JvmStatic
    fun getTotalUnreadMessageCount(handler: UnreadMessageCountHandler?) {
        val user = currentUser
        if (user == null) {
            post { handler?.onResult(0, null, SendbirdConnectionRequiredException("Connection must be made.")) }
            return
        }
        val total = LocalChatService.totalUnreadCount(user.userId)
        post { handler?.onResult(total, emptyMap(), null) }
    }

    @JvmStatic
    fun addChannelHandler(identifier: String, handler: GroupChannelHandler) {
        channelHandlers[identifier] = handler
    }

    @JvmStatic
    fun removeChannelHandler(identifier: String): GroupChannelHandler? = channelHandlers.remove(identifier)

    @JvmStatic
    fun addConnectionHandler(identifier: String, handler: ConnectionHandler) {
        connectionHandlers[identifier] = handler
    }

    @JvmStatic
    fun removeConnectionHandler(identifier: String): ConnectionHandler? = connectionHandlers.remove(identifier)

    @JvmStatic
    fun getUser(userId: String, handler: UserHandler?) {
        val context = main?.context
        val record = LocalChatService.findUser(userId)
        post {
            if (context == null || record == null) handler?.onResult(null, SendbirdException("User not found.", 400201))
            else handler?.onResult(User(context, record.toJson()), null)
        }
    }

    private val serviceListener = object : LocalChatService.Listener {
        override fun onMessageReceived(channelUrl: String, message: LocalChatService.MessageRecord) {
            val me = currentUser?.userId ?: return
            if (message.senderId == me) return
            val record = LocalChatService.channel(channelUrl) ?: return
            val channel: BaseChannel = GroupChannel.from(record, me)
            val received = BaseMessage.from(message)
            post { channelHandlers.values.forEach { it.onMessageReceived(channel, received) } }
        }

        override fun onChannelChanged(channelUrl: String) {
            val me = currentUser?.userId ?: return
            val record = LocalChatService.channel(channelUrl) ?: return
            val channel = GroupChannel.from(record, me)
            post { channelHandlers.values.forEach { it.onChannelChanged(channel) } }
        }
    }
}
