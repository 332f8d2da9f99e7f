/*
 * Reacts to the outcome of sending an offer request and reschedules the same offer on the call's
 * shared executor when the send failed. A successful send needs no action.
 */
package com.sendbird.calls

import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.OfferRequest
import java.util.concurrent.TimeUnit

internal class RetryOfferHandler(private val retryCounter: Int, private val directCall: DirectCallImpl, private val request: OfferRequest) : (Command?, SendBirdException?) -> Unit {
    override fun invoke(command: Command?, e: SendBirdException?) {
        // On failure, resend up to 12 times, 2.5 seconds apart, while the executor is running.
        if (e != null && retryCounter < 12 && !directCall.scheduledExecutorService.isShutdown()) {
            val scheduledExecutorService = directCall.scheduledExecutorService;
            // The incremented counter moves toward the limit of 12: a failed send at counter 11 is
            // resent with 12, and a failure of that resend schedules nothing more.
            scheduledExecutorService.schedule(Runnable { directCall.sendOfferRequest(request, retryCounter + 1) }, 2500L, TimeUnit.MILLISECONDS);
        }
    }
}
