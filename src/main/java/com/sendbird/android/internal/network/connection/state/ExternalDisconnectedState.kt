package com.sendbird.android.internal.network.connection.state

import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.connection.ConnectionManagerContext
import com.sendbird.android.internal.network.connection.ConnectionStateManager
import com.sendbird.android.internal.network.connection.LogoutReason

/**
 * A state that the connection manager enters when disconnected externally.
 *
 * While in this state, the SDK does not reconnect on its own.
 * The SDK remains in this state until [connect], a forced [reconnect], or [disconnect] is called.
 *
 * Transitions:
 * - -> [ConnectingState]      : When [connect] is called.
 * - -> [ReconnectingState]    : When [reconnect] is called with force.
 * - -> [LogoutState]          : When [disconnect] is called.
 */
internal object ExternalDisconnectedState : SocketConnectionState {
    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)

        // Entering this state tears down the socket. Nothing here schedules a reconnect, so the
        // connection stays down until the caller acts.
        with(context as ConnectionStateManager) {
            tryDisconnect()
        }
    }

    override fun connect(context: ConnectionManagerContext, handler: ConnectHandler?) {
        super.connect(context, handler)

        with(context as ConnectionStateManager) {
            changeState(ConnectingState(handler, shouldUpdateLastConnectedAt = true))
        }
    }

    override fun reconnect(context: ConnectionManagerContext, force: Boolean) {
        super.reconnect(context, force)

        // A non-forced reconnect leaves the state unchanged; only a forced one starts
        // reconnecting.
        if (force) {
            with(context as ConnectionStateManager) {
                changeState(ReconnectingState(lazyReconnectAllowed = false))
            }
        }
    }

    /**
     * The base implementation is not called here; the call is logged and handled directly.
     */
    override fun disconnect(context: ConnectionManagerContext, logoutReason: LogoutReason, handler: DisconnectHandler?) {
        Logger.v("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")

        with(context as ConnectionStateManager) {
            // The state moves to LogoutState before the handler is invoked.
            changeState(LogoutState(logoutReason))
            runHandler { handler?.onDisconnected() }
        }
    }

    /**
     * The socket is already down by choice, so this only reports completion and keeps the current
     * state.
     */
    override fun disconnectWebSocket(context: ConnectionManagerContext, handler: DisconnectHandler?) {
        Logger.v("[$stateName] disconnectWebSocket(handler: $handler)")
        (context as ConnectionStateManager).runHandler { handler?.onDisconnected() }
    }
}
