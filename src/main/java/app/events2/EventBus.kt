/*
 * Keeps a lock-free linked list of subscriptions for each event definition and delivers raised
 * events to them in list order. subscribe appends a Subscription2 node and returns it, so the
 * caller can later remove it through dispose. unsubscribe and raise both walk the list from the
 * head's successor until they reach the head again.
 */
package app.events2

import app.collections.HandlerMap
import io.ktor.util.internal.LockFreeLinkedListHead
import io.ktor.util.internal.LockFreeLinkedListNode
import kotlinx.coroutines.DisposableHandle

class EventBus {
    private val handlers = HandlerMap()

    fun <T> subscribe(definition: EventDefinition, handler: (T) -> Unit): DisposableHandle {
        val bus = Subscription2(handler)
        // The list head for a definition is created on its first subscribe and stays in the map
        // afterwards, even once all of its subscriptions are removed.
        handlers.computeIfAbsent(definition) { LockFreeLinkedListHead() }.addLast(bus)
        return bus
    }

    fun <T> unsubscribe(definition: EventDefinition, handler: (T) -> Unit) {
        val head = handlers[definition]
        if (head != null) {
            var node = head.next as LockFreeLinkedListNode
            while (node != head) {
                if (node is Subscription2) {
                    val h = node.handler
                    // Every matching node is removed, so a handler subscribed twice under one
                    // definition loses both subscriptions.
                    if (h == handler) {
                        node.remove()
                    }
                }
                node = node.nextNode
            }
        }
    }

    // Invokes every handler; the first failure is rethrown after all handlers ran, later ones are suppressed into it.
    fun <T> raise(definition: EventDefinition, event: T) {
        val head = handlers[definition]
        var failure: Throwable? = null
        if (head != null) {
            var node = head.next as LockFreeLinkedListNode
            while (node != head) {
                if (node is Subscription2) {
                    try {
                        // Unchecked cast: the event type given here must match the type the
                        // handler was subscribed with. Otherwise the handler fails when it uses
                        // the event, and the catch collects that failure like any other.
                        val h = node.handler as (T) -> Unit
                        h.invoke(event)
                    } catch (throwable: Throwable) {
                        if (failure != null) {
                            failure.addSuppressed(throwable)
                        } else {
                            failure = throwable
                        }
                    }
                }
                node = node.nextNode
            }
        }
        if (failure != null) {
            throw failure
        }
    }
}
