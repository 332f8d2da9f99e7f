/*
 * Fans each command out to every registered listener in registration order; listeners can be added
 * but not removed.
 */
package com.sendbird.calls.internal.client

import com.sendbird.calls.internal.command.Command

internal class EventDispatcher {
    private val listeners = ArrayList<(Command) -> Unit>()

    internal fun dispatch(command: Command) {
        // The lock is held while listeners run, so a listen call from another thread waits until
        // dispatch ends. A listener must not call listen itself, because changing the list
        // mid-iteration makes ArrayList throw ConcurrentModificationException.
        synchronized(listeners) {
            for (listener in listeners) {
                listener.invoke(command)
            }
        }
    }

    internal fun listen(listener: (Command) -> Unit) {
        synchronized(listeners) {
            listeners.add(listener)
        }
    }
}
