package com.lorvorix.utils

/**
 * Wrapper for data that represents an event.
 */
open class Event<out T>(private val content: T)  {

    /**
     * Set on the first read. Later getContentIfNotHandled calls return null.
     */
    private var hasBeenHandled = false

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun getContact(): T = content

    /** Property forms of the two reads above, for callers that use them. */
    val contentIfNotHandled: T?
        @JvmName("contentIfNotHandledProperty") get() = getContentIfNotHandled()

    val contact: T
        @JvmName("contactProperty") get() = content
}
