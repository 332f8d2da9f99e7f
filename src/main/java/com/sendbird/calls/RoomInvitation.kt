package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.room.RoomAcceptedInvitationRequest
import com.sendbird.calls.internal.command.room.RoomAcceptedInvitationResponse
import com.sendbird.calls.internal.command.room.RoomCanceledInvitationRequest
import com.sendbird.calls.internal.command.room.RoomCanceledInvitationResponse
import com.sendbird.calls.internal.command.room.RoomDeclinedInvitationRequest
import com.sendbird.calls.internal.command.room.RoomDeclinedInvitationResponse
import com.sendbird.calls.internal.util.Logger

/**
 * Represents an invitation to join a [Room].
 *
 * @param roomInvitationId Unique identifier of an invitation to join a [Room].
 * @param inviter [User] who invited invitee([User]) to join room([Room]).
 * @param invitee [User] who is invited by inviter([User]) to join room([Room]).
 * @param room [Room] to be joined by invitee([User]).
 * @param commandSender For internal use only.
 *
 */
class RoomInvitation internal constructor(
    val roomInvitationId: String,
    val inviter: User,
    val invitee: User,
    val room: Room,
    private val commandSender: CommandSender
) {
    private fun tag() = "${RoomInvitation::class.simpleName}, $this"

    /**
     * Accepts invitation to join a [Room].
     *
     * @param handler A handler to get notified of the result. If error occurs, [CompletionHandler.onResult] will be called with a [SendBirdException].
     */
    fun accept(handler: CompletionHandler?) {
        Logger.i("${tag()}accept(inviter: $inviter, handler: $handler)")
        // Accepting is keyed by the room and the inviter, not by roomInvitationId.
        val command = RoomAcceptedInvitationRequest(
            room.roomId,
            inviter.userId
        )
        commandSender.send(command) { response, e ->
            var exception: SendBirdException? = e
            // Any reply other than RoomAcceptedInvitationResponse, including none, is reported as
            // error 1800208 and replaces e; e reaches the handler only alongside the expected
            // response.
            if (response is RoomAcceptedInvitationResponse) {
                // OK
            } else {
                exception = SendBirdException.getSendBirdException(SendBirdError.ERR_MALFORMED_DATA)
            }
            // The result is posted through runOnThreadOption; with a null handler the request is
            // still sent but no one is notified.
            SendBirdCall.runOnThreadOption { handler?.onResult(exception) }
        }
    }

    /**
     * Cancels invitation to join a [Room].
     *
     * @param handler A handler to get notified of the result. If error occurs, [CompletionHandler.onResult] will be called with a [SendBirdException].
     */
    fun cancel(handler: CompletionHandler?) {
        Logger.i("${tag()}cancel(invitee: $invitee, handler: $handler)")
        // Unlike accept and decline, cancel identifies the invitee rather than the inviter.
        val command = RoomCanceledInvitationRequest(
            room.roomId,
            invitee.userId
        )
        commandSender.send(command) { response, e ->
            var exception: SendBirdException? = e
            // Same rule as accept: an unexpected or missing reply becomes error 1800208.
            if (response is RoomCanceledInvitationResponse) {
                // OK
            } else {
                exception = SendBirdException.getSendBirdException(SendBirdError.ERR_MALFORMED_DATA)
            }
            SendBirdCall.runOnThreadOption { handler?.onResult(exception) }
        }
    }

    /**
     * Declines invitation to join a [Room].
     *
     * @param handler A handler to get notified of the result. If error occurs, [CompletionHandler.onResult] will be called with a [SendBirdException].
     */
    fun decline(handler: CompletionHandler?) {
        Logger.i("${tag()}decline(inviter: $inviter, handler: $handler)")
        // Decline, like accept, is keyed by room and inviter.
        val command = RoomDeclinedInvitationRequest(
            room.roomId,
            inviter.userId
        )
        commandSender.send(command) { response, e ->
            var exception: SendBirdException? = e
            // Same as accept: anything but RoomDeclinedInvitationResponse is reported as 1800208.
            if (response is RoomDeclinedInvitationResponse) {
                // OK
            } else {
                exception = SendBirdException.getSendBirdException(SendBirdError.ERR_MALFORMED_DATA)
            }
            SendBirdCall.runOnThreadOption { handler?.onResult(exception) }
        }
    }
}
