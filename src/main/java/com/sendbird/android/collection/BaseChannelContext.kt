/*
 * Sealed base that implements Traceable by reading its trace name and event flag from the wrapped
 * collection event source.
 */
package com.sendbird.android.collection

internal sealed class BaseChannelContext(
    val collectionEventSource: CollectionEventSource
) : Traceable {
    /**
     * Both values are read from the source on each access rather than stored.
     */
    override val traceName: String
        get() = collectionEventSource.name
    override val isFromEvent: Boolean
        get() = collectionEventSource.isFromEvent

    override fun toString(): String {
        return "BaseChannelContext(collectionEventSource=$collectionEventSource, traceName='$traceName', isFromEvent=$isFromEvent)"
    }
}
