/*
 * Completes an end-of-call request, such as cancel, decline, no-answer, end, timeout or lost
 * connection, by feeding a response into the call's state manager. A server command that arrives
 * without an error goes through unchanged. Otherwise, an empty response of the type that matches
 * the request is built and passed along with the error, so the state manager still processes the
 * call's end. Request types not listed below produce nothing.
 */
package com.sendbird.calls

import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.BaseEndRequest
import com.sendbird.calls.internal.command.directcall.BaseEndResponse
import com.sendbird.calls.internal.command.directcall.CancelRequest
import com.sendbird.calls.internal.command.directcall.CancelResponse
import com.sendbird.calls.internal.command.directcall.ConnectionLostRequest
import com.sendbird.calls.internal.command.directcall.ConnectionLostResponse
import com.sendbird.calls.internal.command.directcall.DeclineRequest
import com.sendbird.calls.internal.command.directcall.DeclineResponse
import com.sendbird.calls.internal.command.directcall.EndRequest
import com.sendbird.calls.internal.command.directcall.EndResponse
import com.sendbird.calls.internal.command.directcall.NoAnswerRequest
import com.sendbird.calls.internal.command.directcall.NoAnswerResponse
import com.sendbird.calls.internal.command.directcall.TimeoutRequest
import com.sendbird.calls.internal.command.directcall.TimeoutResponse
import com.sendbird.calls.internal.command.directcall.UnknownEndRequest
import com.sendbird.calls.internal.command.directcall.UnknownEndResponse

internal class SendBaseEndHandler(private val request: BaseEndRequest, private val directCall: DirectCallImpl) : (Command?, SendBirdException?) -> Unit {
    override fun invoke(command: Command?, sendBirdException: SendBirdException?) {
        val commandResponse: BaseEndResponse?;
        // Both conditions must hold. A command that arrives together with an exception, or a reply
        // with no command and no exception, falls through to the locally built response.
        if (command != null && sendBirdException == null) {
            // The server's command is handed over whatever its type, and nothing is built locally.
            directCall.stateManager.handleReceivedCommand(command);
            return;
        }
        // Without a server response, the matching response is handled locally with the error.
        val baseEndRequest = request;
        if (baseEndRequest is CancelRequest) {
            commandResponse = CancelResponse();
        } else if (baseEndRequest is DeclineRequest) {
            commandResponse = DeclineResponse();
        } else if (baseEndRequest is NoAnswerRequest) {
            commandResponse = NoAnswerResponse();
        } else if (baseEndRequest is EndRequest) {
            commandResponse = EndResponse();
        } else if (baseEndRequest is UnknownEndRequest) {
            commandResponse = UnknownEndResponse();
        } else if (baseEndRequest is TimeoutRequest) {
            commandResponse = TimeoutResponse();
        } else {
            commandResponse = if (baseEndRequest is ConnectionLostRequest) ConnectionLostResponse() else null;
        }
        // For example, a DeclineRequest whose send failed yields an empty DeclineResponse that is
        // passed along with that failure, while a request type that matches no branch is dropped
        // without any state change.
        if (commandResponse != null) {
            directCall.stateManager.handleReceivedCommand(commandResponse, sendBirdException);
        }
    }
}
