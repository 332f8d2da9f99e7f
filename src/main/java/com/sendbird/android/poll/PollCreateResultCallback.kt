/*
 * Captures a created poll and an error, and hands both unchanged to whichever PollHandler it is
 * invoked with.
 */
package com.sendbird.android.poll

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PollHandler

internal class PollCreateResultCallback(
    private val poll: Poll?,
    private val e: SendbirdException?
) : (PollHandler) -> Unit {
    override fun invoke(it: PollHandler) {
        it.onResult(poll, e)
    }
}
