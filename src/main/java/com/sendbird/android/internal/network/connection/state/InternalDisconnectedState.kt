package com.sendbird.android.internal.network.connection.state

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.connection.ConnectionManagerContext
import com.sendbird.android.internal.network.connection.ConnectionStateManager
import com.sendbird.android.internal.network.connection.LogoutReason
import com.sendbird.android.internal.network.connection.state.data.ReconnectBypass

/**
 * A state that the connection manager enters when disconnected internally.
 *
 * While in this state, the SDK does not actively attempt to connect to the server.
 * It waits for an event such as the app entering the foreground or the network
 * becoming available, which will cause transition to [ReconnectingState].
 *
 * Transitions:
 * - -> [ConnectingState]                : When [connect] is called
 * - -> [ReconnectingState]              : When [reconnect] is called, when the app enters the foreground,
 *                                         or when the network is connected
 * - -> [LogoutState]                    : When [disconnect] is called
 * - -> [ExternalDisconnectedState]      : When [disconnectWebSocket] is called
 *
 * @property reconnectBypass If non-null, immediately transitions to [ReconnectingState]
 *                           once dispatched, with the specified bypass options.
 */
internal class InternalDisconnectedState(
    private val reconnectBypass: ReconnectBypass? = null,
    val cause: SendbirdException? = null,
) : SocketConnectionState {

    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)

        with(context as ConnectionStateManager) {
            // Disconnect the webSocket to clean up any dead or in-progress connections.
            tryDisconnect()
        }
    }

    /**
     * With no reconnectBypass the state stays put and waits for a foreground, network or caller
     * event. With one set, it leaves as soon as it is dispatched.
     */
    override fun onStateDispatched(context: ConnectionManagerContext) {
        super.onStateDispatched(context)

        // If reconnectBypass is set, jump immediately to ReconnectingState
        if (reconnectBypass != null) {
            with(context as ConnectionStateManager) {
                changeState(
                    ReconnectingState(
                        lazyReconnectAllowed = !reconnectBypass.lazyCallNotAllowed,
                        shouldReconnectEvent = reconnectBypass.shouldCallReconnectEvent,
                    )
                )
            }
        }
    }

    override fun connect(context: ConnectionManagerContext, handler: ConnectHandler?) {
        super.connect(context, handler)

        with(context as ConnectionStateManager) {
            changeState(ConnectingState(handler, shouldUpdateLastConnectedAt = true))
        }
    }

    /**
     * Unlike ExternalDisconnectedState, any reconnect leaves this state, forced or not.
     */
    override fun reconnect(context: ConnectionManagerContext, force: Boolean) {
        super.reconnect(context, force)

        with(context as ConnectionStateManager) {
            changeState(ReconnectingState(lazyReconnectAllowed = false))
        }
    }

    /**
     * The base implementation is not called here. The state moves to LogoutState before the
     * handler is invoked.
     */
    override fun disconnect(context: ConnectionManagerContext, logoutReason: LogoutReason, handler: DisconnectHandler?) {
        Logger.v("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")

        with(context as ConnectionStateManager) {
            changeState(LogoutState(logoutReason))
            runHandler { handler?.onDisconnected() }
        }
    }

    /**
     * Moving to ExternalDisconnectedState stops the foreground and network triggers here from
     * reconnecting on their own.
     */
    override fun disconnectWebSocket(context: ConnectionManagerContext, handler: DisconnectHandler?) {
        Logger.v("[$stateName] disconnectWebSocket(handler: $handler)")
        with(context as ConnectionStateManager) {
            changeState(ExternalDisconnectedState)
            runHandler { handler?.onDisconnected() }
        }
    }

    /**
     * Returning to the foreground always starts a reconnect, with lazy reconnect not allowed.
     */
    override fun onEnterForeground(context: ConnectionManagerContext) {
        super.onEnterForeground(context)

        with(context as ConnectionStateManager) {
            changeState(ReconnectingState(lazyReconnectAllowed = false))
        }
    }

    /**
     * A reconnect starts only when isAbleToCellularSwitching and isNetworkAwarenessReconnection
     * are both true; otherwise the state is kept. This path allows a lazy reconnect, unlike the
     * foreground and reconnect paths.
     */
    override fun onNetworkConnected(context: ConnectionManagerContext, isAbleToCellularSwitching: Boolean) {
        super.onNetworkConnected(context, isAbleToCellularSwitching)

        if (isAbleToCellularSwitching) {
            with(context as ConnectionStateManager) {
                if (isNetworkAwarenessReconnection) {
                    changeState(ReconnectingState(lazyReconnectAllowed = true))
                }
            }
        }
    }

    /**
     * The output includes reconnectBypass and cause, so a logged state shows how it will leave and
     * why it was entered.
     */
    override fun toString(): String {
        return "InternalDisconnectedState(reconnectBypass=$reconnectBypass, cause=$cause)"
    }
}
