/*
 * Subclasses BaseMessageContext with the same event source, adding only a prefixed toString.
 */
package com.sendbird.android.collection

class NotificationContext(collectionEventSource: CollectionEventSource) : BaseMessageContext(collectionEventSource) {
    override fun toString(): String {
        return "NotificationContext() ${super.toString()}"
    }
}
