/*
 * Declares suspending calls for refreshing, which reports a Boolean, and for a network fetch that
 * may return null.
 */
package com.lorvorix.data2.base

interface BaseRefreshRepository<out T> {
    suspend fun refresh(): Boolean

    suspend fun networkFetch(): T?
}
