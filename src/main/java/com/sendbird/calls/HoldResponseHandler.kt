/*
 * Handles the reply to a hold command. On success, it records whether the hold was relayed, works
 * out who is holding the call, and raises a hold event on the call. Then, whether the command
 * succeeded or failed, it passes the error, or null on success, to the caller's handler through
 * the thread option.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.HoldResponse
import com.sendbird.calls.internal.util.addIfNotNull

internal class HoldResponseHandler(private val directCall: DirectCallImpl, private val handler: CompletionHandler?) : (Command?, SendBirdException?) -> Unit {
    override fun invoke(command: Command?, e: SendBirdException?) {
        if (e == null && command is HoldResponse) {
            directCall.wasHoldCommandRelayed = command.isRelayed;
            // A relayed hold is recorded locally, with the local user among the holders.
            val holdedBy = if (command.isRelayed) {
                val currentHoldedBy = directCall.holdedBy;
                val localUser = directCall.localUser;
                currentHoldedBy.addIfNotNull(localUser?.userId);
                currentHoldedBy
            } else {
                command.holdedBy
            }
            // Converting the holder list to a set merges any duplicate user IDs before the event
            // fires.
            directCall.onHoldEvent(true, true, holdedBy.toSet());
        }
        SendBirdCall.runOnThreadOption(HoldResultNotify(handler, e));
    }
}
