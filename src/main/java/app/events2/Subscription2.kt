/*
 * List node holding one event handler; disposing it unlinks it from its bus list.
 */
package app.events2

import io.ktor.util.internal.LockFreeLinkedListNode
import kotlinx.coroutines.DisposableHandle

class Subscription2(val handler: Function1<*, Unit>) : LockFreeLinkedListNode(), DisposableHandle {
    override fun dispose() {
        remove()
    }
}
