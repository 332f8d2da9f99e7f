package com.sendbird.android.collection

/**
 * The base class for the context of a message collection.
 *
 * @property[collectionEventSource] The source of collection.
 * @property[traceName] The name used for tracing.
 * @property[isFromEvent] Whether this context is from an event.
 */
sealed class BaseMessageContext(val collectionEventSource: CollectionEventSource) : Traceable {
    /**
     * Both the trace name and the event flag come from collectionEventSource, so this context has
     * no state of its own beyond that source.
     */
    override val traceName: String
        get() = collectionEventSource.name

    override val isFromEvent: Boolean
        get() = collectionEventSource.isFromEvent

    override fun toString(): String {
        return "BaseMessageContext(collectionEventSource=$collectionEventSource, traceName='$traceName', isFromEvent=$isFromEvent)"
    }
}
