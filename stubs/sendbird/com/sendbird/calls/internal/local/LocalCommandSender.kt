// Stands in for the Sendbird Calls SDK's network client: it answers each command from the in-process
// LocalCallService for the authenticated user.
package com.sendbird.calls.internal.local

import com.sendbird.calls.DirectCallLog
import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.UserContainer
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.Request
import com.sendbird.calls.internal.command.Response
import com.sendbird.calls.internal.command.UploadLogsRequest
import com.sendbird.calls.internal.command.directcall.DirectCallLogListRequest
import com.sendbird.calls.internal.command.directcall.DirectCallLogListResponse
import com.sendbird.calls.internal.command.room.RoomAcceptedInvitationRequest
import com.sendbird.calls.internal.command.room.RoomAcceptedInvitationResponse
import com.sendbird.calls.internal.command.room.RoomCanceledInvitationRequest
import com.sendbird.calls.internal.command.room.RoomCanceledInvitationResponse
import com.sendbird.calls.internal.command.room.RoomDeclinedInvitationRequest
import com.sendbird.calls.internal.command.room.RoomDeclinedInvitationResponse
import com.sendbird.calls.internal.command.room.RoomListRequest
import com.sendbird.calls.internal.command.room.RoomListResponse
import com.sendbird.calls.internal.local.LocalCallService.toObject

internal class LocalCommandSender(
    private val userContainer: UserContainer,
    private val toLog: (LocalCallService.CallRecord, String) -> DirectCallLog
) : CommandSender {
    private var sessionToken: String? = null

    override fun setSessionToken(sessionToken: String) {
        this.sessionToken = sessionToken
    }

    override fun send(request: Request, responseHandler: ((command: Command, e: SendBirdException?) -> Unit)?) {
        val me = userContainer.currentUser?.userId
        if (me == null && request !is UploadLogsRequest) {
            responseHandler?.invoke(Response(), SendBirdException.getSendBirdException(SendBirdError.USER_NOT_AUTHENTICATED))
            return
        }
        val response: Response? = when (request) {
            is UploadLogsRequest -> Response().also { LocalCallService.uploadLogs(request.logs) }
            is DirectCallLogListRequest -> {
                val (page, next) = LocalCallService.callLog(request.userId, request.myRole, request.endResults, request.limit, request.token)
                DirectCallLogListResponse(next, page.map { toLog(it, request.userId) })
            }
            is RoomListRequest -> {
                val p = request.params
                val all = LocalCallService.rooms(p.getRoomIds(), p.getState(), p.getType(), p.getCreatedUserIds())
                    .filter { room ->
                        p.getCreatedAtRange()?.let { room.createdAt >= (it.lowerBound ?: Long.MIN_VALUE) && room.createdAt <= (it.upperBound ?: Long.MAX_VALUE) } ?: true
                    }
                val start = request.nextToken?.toIntOrNull() ?: 0
                val page = all.drop(start).take(p.getLimit())
                val next = if (start + page.size < all.size) (start + page.size).toString() else null
                RoomListResponse(next, page.map { it.toObject() })
            }
            is RoomAcceptedInvitationRequest ->
                if (LocalCallService.answerInvitation(request.roomId, request.inviterId, me!!, true)) RoomAcceptedInvitationResponse() else null
            is RoomDeclinedInvitationRequest ->
                if (LocalCallService.answerInvitation(request.roomId, request.inviterId, me!!, false)) RoomDeclinedInvitationResponse() else null
            is RoomCanceledInvitationRequest ->
                if (LocalCallService.answerInvitation(request.roomId, me!!, request.inviteeId, false)) RoomCanceledInvitationResponse() else null
            else -> null
        }
        if (response == null) {
            responseHandler?.invoke(Response(), SendBirdException.getSendBirdException(SendBirdError.ERR_REQUEST_FAILED))
        } else {
            responseHandler?.invoke(response, null)
        }
    }

    override fun destroy() {
        sessionToken = null
    }

    override fun retrieveCommands(callIds: List<String?>, handler: CompletionHandler?) {
        handler?.onResult(null)
    }

    override fun onPushMessageReceived(command: Command) {}
}
