/*
 * Reports the malformed-data error to the optional custom-items handler, with null items and null
 * affected keys.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CustomItemsHandler
import kotlin.jvm.functions.Function0

internal class DirectCallImplUpdateCustomItems22(private val handler: CustomItemsHandler?) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return handler?.onResult(null, null, SendBirdException.getSendBirdException(SendBirdError.ERR_MALFORMED_DATA))
    }
}
