/*
 * Routes commands between an API client and a web socket client, and runs every result and event
 * callback on one background thread. Outgoing requests go through send, which uses the socket when
 * it is connected and API-only mode is off, and the API client otherwise. All replies, socket
 * events and push commands come back through handleReceivedCommand. There, Sequential commands are
 * buffered per identifier in a SequenceManager, and everything else goes straight to route. route
 * hands push and internal commands to eventReceiver, pairs socket responses with pending
 * AckHandlers by request id, and posts the response handler to the executor. init must run first,
 * because until then every client field is null and calls on it are skipped.
 */
package com.sendbird.calls.internal.client

import android.text.TextUtils

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.client.WebSocketClient.ConnectionState
import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.command.ErrorResponse
import com.sendbird.calls.internal.command.FcmPushCommand
import com.sendbird.calls.internal.command.InternalCommand
import com.sendbird.calls.internal.command.PushCommand
import com.sendbird.calls.internal.command.Request
import com.sendbird.calls.internal.command.Response
import com.sendbird.calls.internal.command.Sequential
import com.sendbird.calls.internal.command.WebSocketConnectedCommand
import com.sendbird.calls.internal.command.WebSocketRequest
import com.sendbird.calls.internal.command.WebSocketResponse
import com.sendbird.calls.internal.command.directcall.CommandListRequest
import com.sendbird.calls.internal.command.directcall.CommandListResponse
import com.sendbird.calls.internal.command.directcall.OtherDeviceAcceptedPushCommand
import com.sendbird.calls.internal.command.directcall.OtherDeviceDeclinedPushCommand
import com.sendbird.calls.internal.command.DirectCallSnapshotCommand
import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.internal.util.Logger

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal open class CommandRouter : CommandSender {
    /**
     * Only one worker thread, so every handler and event callback runs one at a time, in the order
     * it was submitted.
     */
    private val singleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * One SequenceManager per Sequential identifier, created on first use in
     * handleReceivedCommand; nothing in this class removes entries.
     */
    private val sequenceManagers: MutableMap<String, SequenceManager> = ConcurrentHashMap()
    /**
     * Pending response handlers keyed by request id. Entries are added in send and removed either
     * in route when the matching socket response arrives or by the AckHandler's own timer.
     */
    private val acks: MutableMap<String, AckHandler> = ConcurrentHashMap()

    /**
     * Target for push and internal commands in route; while it is null, those commands are
     * dropped.
     */
    var eventReceiver: EventReceiver? = null

    /**
     * When true, send uses the API client for DirectCallRequests even while the socket is
     * connected.
     */
    internal var isApiOnlyMode = false
    private var apiClient: ApiClient? = null
    /**
     * The setter attaches webSocketEventListener, so assigning the client in init is what connects
     * socket opens and incoming commands to this router.
     */
    private var webSocketClient: WebSocketClient? = null
        set(value) {
            field = value
            value?.webSocketEventListener = webSocketEventListener
        }

    /**
     * Read from apiClient on every access and null before init; retrieveCommands compares it with
     * the client ids in command lists.
     */
    private val clientId: String?
        get() = apiClient?.clientId

    /**
     * One-shot callback set by connectWebSocket(listener), invoked and cleared on the next socket
     * open.
     */
    private var testWebSocketOpenListener: (() -> Unit)? = null

    /**
     * Socket opens are turned into a WebSocketConnectedCommand with no handler. Incoming commands
     * go through handleReceivedCommand, so Sequential ones are ordered like any other.
     */
    private val webSocketEventListener = object : WebSocketClient.WebSocketEventListener {
        override fun onOpened() {
            testWebSocketOpenListener?.invoke()
            testWebSocketOpenListener = null
            route(command = WebSocketConnectedCommand(), e = null, responseHandler = null)
        }

        override fun onClosed() {
        }

        override fun onCommandReceived(command: Command) {
            handleReceivedCommand(command, null, null)
        }
    }

    /**
     * Push and internal commands return early and never reach a response handler. For a
     * WebSocketResponse with a non-empty request id, a pending AckHandler's handler replaces the
     * one passed in. For example, a response with id "r1" while acks holds "r1" consumes that
     * entry and calls its handler.
     */
    private fun route(command: Command, e: SendBirdException?, responseHandler: ((command: Command, e: SendBirdException?) -> Unit)?) {
        var _responseHandler = responseHandler
        var _e = e
        Logger.v("[CommandRouter] route(command: $command, e: $_e)")

        if (command is PushCommand) {
            runOnSingleThreadPool(Runnable { eventReceiver?.onPushCommandReceived(command) })
            return
        }

        if (command is InternalCommand) {
            runOnSingleThreadPool(Runnable { eventReceiver?.dispatchInternalCommand(command) })
            return
        }

        if (command is Response) {
            // Checked before the WebSocketResponse branch, so an error response both becomes the
            // exception and still finds its handler.
            if (command is ErrorResponse) {
                val errorResponse = command as ErrorResponse
                _e = SendBirdException.getSendBirdExceptionWithMessage(errorResponse.code, errorResponse.message)
            }
            if (command is WebSocketResponse) {
                val requestId = command.requestId
                if (!TextUtils.isEmpty(requestId)) {
                    // Removing the entry means only the first response with that id consumes the
                    // ack. Cancelling stops its timeout thread.
                    val ackHandler = acks.remove(requestId)
                    ackHandler?.cancelAckTimer()
                    if (ackHandler != null) {
                        ackHandler.cancelAckTimer()
                        _responseHandler = ackHandler.responseHandler
                    }
                }
            }
        }

        // Any command that reaches here, response or not, ends with the chosen handler posted to
        // the executor; with no handler, nothing runs.
        runOnSingleThreadPool(
            Runnable { _responseHandler?.invoke(command, _e) }
        )
    }

    private fun runOnSingleThreadPool(runnable: Runnable) {
        // After shutdown, work is skipped without error.
        if (!singleThreadExecutor.isShutdown) {
            singleThreadExecutor.execute(runnable)
        }
    }

    override fun connectWebSocket() {
        webSocketClient?.connect()
    }

    internal fun connectWebSocket(listener: (() -> Unit)?) {
        testWebSocketOpenListener = listener
        webSocketClient?.connect()
    }

    /**
     * Disconnects the socket first, then resets the session token on both clients. The executor
     * and pending acks are left as they are.
     */
    override fun destroy() {
        Logger.v("[CommandRouter] destroy()")
        webSocketClient?.disconnect()
        setSessionToken("")
    }

    internal fun disconnectWebSocket() {
        webSocketClient?.disconnect()
    }

    /**
     * For Sequential commands, the e and responseHandler arguments are not used; the manager's
     * listener later routes each released command with neither.
     */
    internal open fun handleReceivedCommand(command: Command, e: SendBirdException?, responseHandler: ((command: Command, e: SendBirdException?) -> Unit)?) {
        if (command is Sequential) {
            val identifier: String = (command as Sequential).getIdentifier()
            var sequenceManager = sequenceManagers[identifier]
            if (sequenceManager != null) {
                sequenceManager.insert(command)
            } else {
                sequenceManager = SequenceManager()
                // The listener is attached before the first insert, so anything the manager
                // releases on that insert already reaches route.
                sequenceManager.setListener { command -> route(command as Command, null, null) }
                sequenceManagers[identifier] = sequenceManager
                sequenceManager.insert(command)
            }
        } else {
            route(command, e, responseHandler)
        }
    }

    /**
     * Must be called before send, connect or token updates have any effect.
     */
    internal fun init(apiClient: ApiClient, webSocketClient: WebSocketClient, eventReceiver: EventReceiver) {
        Logger.v("[CommandRouter] init()")
        this.apiClient = apiClient
        this.webSocketClient = webSocketClient
        this.eventReceiver = eventReceiver
    }

    override fun onPushMessageReceived(command: Command) {
        // Only FcmPushCommand is handled; any other command is ignored.
        when (command) {
            is FcmPushCommand -> handleReceivedCommand(command, null, null)
        }
    }

    /**
     * Sends a CommandListRequest and replays the returned command lists. Caller lists survive the
     * filter only if this client created them. A callee list answered on another device first
     * yields an OtherDeviceAccepted or OtherDeviceDeclined command. Each list's commands are then
     * handled, followed by a snapshot command. Any reply other than CommandListResponse is
     * reported to the handler as an exception with a fixed code.
     */
    override fun retrieveCommands(callIds: List<String?>, handler: CompletionHandler?) {
        Logger.v("[CommandRouter] retrieveCommands(callIds: $callIds)")
        val commandListRequest = CommandListRequest(callIds)
        this.send(commandListRequest) { command, _ ->
            when (command) {
                is CommandListResponse -> {
                    val commandLists = (command as CommandListResponse).commandLists.filter {
                        if (it.userRole === DirectCallUserRole.CALLER) {
                            // Caller command lists are kept only when this client created them
                            it.callerClientId == this.clientId
                        } else true
                    }
                    for (commandList in commandLists) {
                        Logger.v("[CommandRouter] myClientId: ${this.clientId}, commandList: $commandList")
                        // Process OtherDeviceAccepted/DeclinedPushCommand of commands
                        if (commandList.userRole === DirectCallUserRole.CALLEE
                            && !TextUtils.equals(this.clientId, commandList.calleeClientId)
                        ) {
                            val acceptResponse = commandList.acceptResponse
                            if (acceptResponse != null) {
                                // Goes through handleReceivedCommand, so it is sequenced if it is
                                // Sequential. The declined command below is routed directly.
                                this.handleReceivedCommand(
                                    OtherDeviceAcceptedPushCommand(acceptResponse.callId),
                                    null,
                                    null
                                )
                                // An accepted call skips the list's commands and snapshot
                                // entirely, whereas a declined one falls through to them.
                                continue
                            }
                            val declineResponse = commandList.declineResponse
                            if (declineResponse != null) {
                                this.route(
                                    command = OtherDeviceDeclinedPushCommand(declineResponse),
                                    e = null,
                                    responseHandler = null
                                )
                            }
                        }
                        // Process snapshot and following commands
                        val callId = commandList.callId
                        val snapshotState = commandList.snapshot
                        // Each stored command is handed on before the snapshot command is routed.
                        for (commandEntry in commandList.commands) {
                            this.handleReceivedCommand(commandEntry, null, null)
                        }
                        this.route(
                            command = DirectCallSnapshotCommand(callId, snapshotState),
                            e = null,
                            responseHandler = null
                        )
                    }
                    // Reports success once every list has been handed on; the routed work itself
                    // runs later on the executor.
                    if (handler != null) {
                        handler.onResult(null)
                    }
                }
                else -> {
                    // The exception passed with the reply is not used; any unexpected reply type
                    // gets this fixed error code.
                    handler?.onResult(SendBirdException.getSendBirdException(1800205))
                }
            }
        }
    }

    /**
     * DirectCallRequest is checked before ApiRequest. Request types matching neither branch are
     * ignored.
     */
    override fun send(request: Request, responseHandler: ((command: Command, e: SendBirdException?) -> Unit)?) {
        when (request) {
            is DirectCallRequest -> {
                val requestId = request.getRequestId()

                // add to acks if responseRequired
                if (request.isResponseRequired) {
                    if (responseHandler != null) {
                        acks[requestId] = AckHandler(requestId, responseHandler)
                    }
                }

                // A missing socket client counts as CLOSED, which sends the request through the
                // API client.
                val connectionState = webSocketClient?.connectionState ?: ConnectionState.CLOSED
                if (connectionState == ConnectionState.CONNECTED && !isApiOnlyMode) {
                    // The cast requires every DirectCallRequest to be a WebSocketRequest;
                    // otherwise `as` throws ClassCastException.
                    webSocketClient?.send(request as WebSocketRequest, whenDone = { command, e ->
                        handleReceivedCommand(command, e, responseHandler)
                    })
                } else {
                    // Comparing with false starts a connect only when a socket client exists and
                    // is neither connecting nor connected. The request still goes over the API
                    // client meanwhile.
                    if (webSocketClient?.isConnectingOrConnected() == false) webSocketClient?.connect()
                    apiClient?.send(request, whenDone = { command, e ->
                        handleReceivedCommand(command, e, responseHandler)
                    })
                }
            }
            is ApiRequest -> {
                // Every ApiRequest uses the API client, whatever the socket state or mode.
                apiClient?.send(request, whenDone = { command, e ->
                    handleReceivedCommand(command, e, responseHandler)
                })
            }
        }
    }

    /**
     * Keeps both clients on the same token.
     */
    override fun setSessionToken(sessionToken: String) {
        Logger.v("[CommandRouter] setSessionToken()")
        apiClient?.sessionToken = sessionToken
        webSocketClient?.setSessionToken(sessionToken)
    }

    /**
     * Inner class, so its timer can reach the router's acks map. Each instance starts its own
     * Timer thread.
     */
    inner class AckHandler(val requestId: String, val responseHandler: (command: Command, e: SendBirdException?) -> Unit) {
        val timer: Timer = Timer()
        fun cancelAckTimer() {
            timer.cancel()
        }

        init {
            // Drops the pending ack once it times out
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // Removes whatever is stored under this id, including a newer ack registered
                    // later with the same id.
                    acks.remove(requestId)
                }
            }, 60000L)
        }
    }
}
