/*
 * Yields the captured collection's runtime simple class name, so a subclass reports its own name.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel

internal class ClassNameLambda(
    private val collection: BaseMessageCollection<BaseChannel>,
) : () -> String {
    override fun invoke(): String {
        return collection.javaClass.simpleName
    }
}
