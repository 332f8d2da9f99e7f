/*
 * Contract that lets callers send requests, manage the socket and session token, and feed in
 * pushed or replayed commands; CommandRouter implements it.
 */
package com.sendbird.calls.internal.client

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.Request

internal interface CommandSender {
    fun setSessionToken(sessionToken: String)
    fun send(request: Request, responseHandler: ((command: Command, e: SendBirdException?) -> Unit)?)
    /**
     * Empty by default, so implementers without a socket need not override it.
     */
    fun connectWebSocket() {}
    fun destroy()

    fun retrieveCommands(callIds: List<String?>, handler: CompletionHandler?)

    /**
     * Receives command on push message.
     *
     * @param command Type of [PushCommand].
     */
    fun onPushMessageReceived(command: Command)
}
