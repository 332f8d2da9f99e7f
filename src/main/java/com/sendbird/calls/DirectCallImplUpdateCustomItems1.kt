/*
 * Reports failure to the optional custom-items handler with null items and keys and an exception
 * built from the string "callId".
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CustomItemsHandler
import kotlin.jvm.functions.Function0

internal class DirectCallImplUpdateCustomItems1(private val handler: CustomItemsHandler?) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return handler?.onResult(null, null, SendBirdException.getSendBirdException("callId"))
    }
}
