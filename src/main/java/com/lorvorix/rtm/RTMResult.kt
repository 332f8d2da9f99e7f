package com.lorvorix.rtm

/**
 * Wraps the outcome of an operation: either the resulting data or the error that occurred.
 */
sealed class RTMResult<out T> {
    data class Success<T>(val data: T) : RTMResult<T>()
    /**
     * Typed as Nothing so one Error fits any RTMResult<T> through out variance.
     */
    data class Error(val exception: Throwable) : RTMResult<Nothing>()
}
