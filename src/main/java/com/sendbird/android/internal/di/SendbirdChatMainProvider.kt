/*
 * Assembles a SendbirdChatMain from init parameters by creating one broadcaster, context, event
 * dispatcher, web socket client, command factory and current user manager in turn and handing them
 * all over. The context and dispatcher are shared by every piece that takes them. The request
 * queue, API client and database providers are not called here but passed through; each defaults
 * to the module's factory functions. Equality compares all four providers.
 */
package com.sendbird.android.internal.di

import com.sendbird.android.handler.ConnectionHandler
import com.sendbird.android.internal.ApplicationStateHandler
import com.sendbird.android.internal.Broadcaster
import com.sendbird.android.internal.NetworkReceiver
import com.sendbird.android.internal.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.CommandFactoryImpl
import com.sendbird.android.internal.user.CurrentUserManager
import com.sendbird.android.internal.utils.LineTimeLogger
import com.sendbird.android.params.InitParams

/**
 * This class provides the core objects used to create [SendbirdChatMain].
 */
internal class SendbirdChatMainProvider(
    internal val webSocketClientProvider: WebSocketClientProvider = defaultWebSocketClientProvider,
    internal val requestQueueProvider: RequestQueueProvider = defaultRequestQueueProvider,
    internal val apiClientProvider: ApiClientProvider = defaultApiClientProvider,
    internal val dbProvider: DBProvider = defaultDbProvider
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SendbirdChatMainProvider) return false
        if (webSocketClientProvider != other.webSocketClientProvider) return false
        if (requestQueueProvider != other.requestQueueProvider) return false
        if (apiClientProvider != other.apiClientProvider) return false
        if (dbProvider != other.dbProvider) return false

        return true
    }

    /**
     * Mixes three of the four providers using the multiplier 31; equals also compares dbProvider,
     * so equal instances still produce equal hashes.
     */
    override fun hashCode() =
        (webSocketClientProvider.hashCode() * 31 +
                requestQueueProvider.hashCode()) * 31 +
                apiClientProvider.hashCode()

    /**
     * provide [SendbirdChatMain] instance
     */
    internal fun provideSendbirdChatMain(
        initParams: InitParams,
        applicationStateHandler: ApplicationStateHandler,
        networkReceiver: NetworkReceiver
    ): SendbirdChatMain {
        // The labels a through h mark each construction step, in order, for LineTimeLogger.
        LineTimeLogger.add("a")
        // Create a broadcast to have multiple observers be notified about the data source events.
        val broadcaster = Broadcaster<ConnectionHandler>(asSuspend = true)
        LineTimeLogger.add("b")
        // isActive() is read only once, so the context starts with the application state as it was
        // at creation time.
        val sendbirdContext = SendbirdContext(
            initParams,
            broadcaster,
            applicationStateHandler.isActive()
        )
        LineTimeLogger.add("c")
        val eventDispatcher = EventDispatcher()
        LineTimeLogger.add("d")
        val sessionManager =
            createWebSocketClient(sendbirdContext)
        LineTimeLogger.add("e")
        // The same context and event dispatcher go to the command factory, the current user
        // manager and SendbirdChatMain, so all three share them.
        val commandFactory = CommandFactoryImpl(sendbirdContext, eventDispatcher)
        LineTimeLogger.add("f")
        val currentUserManager = CurrentUserManager(
            initParams.context,
            sendbirdContext,
            eventDispatcher
        )
        LineTimeLogger.add("g")
        // The request queue, API client and database providers are handed over without being
        // invoked here.
        val v = SendbirdChatMain(
            appId = initParams.appId,
            applicationStateHandler = applicationStateHandler,
            networkReceiver = networkReceiver,
            broadcaster = broadcaster,
            context = sendbirdContext,
            eventDispatcher = eventDispatcher,
            sessionManager = sessionManager,
            currentUserManager = currentUserManager,
            commandFactory = commandFactory,
            requestQueueProvider = requestQueueProvider,
            apiClientProvider = apiClientProvider,
            dbProvider = dbProvider
        )
        LineTimeLogger.add("h")
        return v
    }

}
