/*
 * Forwards the captured result map, affected key list and exception, any of which may be null,
 * unchanged to the optional custom-items handler.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CustomItemsHandler
import kotlin.jvm.functions.Function0

internal class DirectCallImplUpdateCustomItems21(private val handler: CustomItemsHandler?, private val result: Map<String, String>?, private val affectedKeys: List<String>?, private val e: SendBirdException?) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return handler?.onResult(result, affectedKeys, e)
    }
}
