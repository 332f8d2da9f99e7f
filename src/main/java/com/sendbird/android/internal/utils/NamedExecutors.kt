/*
 * Each factory passes the prefix to NamedThreadFactory, so each pool's threads carry that prefix.
 * Sizing and queueing are those of the matching Executors method.
 */
package com.sendbird.android.internal.utils

import com.sendbird.android.utils.NamedThreadFactory
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * Factory to create named [ExecutorService].
 */
internal object NamedExecutors {
    /**
     * Creates threads on demand and reuses idle ones, so the pool has no fixed size.
     */
    fun newCachedThreadPool(threadNamePrefix: String): ExecutorService {
        return Executors.newCachedThreadPool(NamedThreadFactory(threadNamePrefix))
    }

    /**
     * Delegates to CancelableExecutorService's own factory rather than to Executors.
     */
    fun newCancelableSingleThreadExecutor(threadNamePrefix: String): CancelableExecutorService {
        return CancelableExecutorService.newSingleThreadExecutor(threadNamePrefix)
    }

    /**
     * Keeps exactly nThreads threads; Executors throws IllegalArgumentException when nThreads is
     * zero or negative.
     */
    fun newFixedThreadPool(nThreads: Int, threadNamePrefix: String): ExecutorService {
        return Executors.newFixedThreadPool(nThreads, NamedThreadFactory(threadNamePrefix))
    }

    fun newSingleThreadExecutor(threadNamePrefix: String): ExecutorService {
        return Executors.newSingleThreadExecutor(NamedThreadFactory(threadNamePrefix))
    }

    fun newSingleThreadScheduledExecutor(threadNamePrefix: String): ScheduledExecutorService {
        return Executors.newSingleThreadScheduledExecutor(NamedThreadFactory(threadNamePrefix))
    }
}
