/*
 * Guards submit, execute and schedule calls so they run only while the executor is neither shut
 * down nor terminated, and turns failures into null instead of exceptions. isEnabled is the shared
 * gate. submitIfEnabledOrCall instead falls back to running the task on the calling thread. The
 * shutdown helpers stop an executor and wait a bounded time for it to finish, 100 ms by default.
 */
package com.sendbird.android.internal.utils

import com.sendbird.android.internal.log.Logger
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

fun <T> ExecutorService.submitIfEnabled(task: Callable<T>): Future<T>? {
    // The isEnabled check and the submit are separate steps, so a shutdown in between can still
    // make submit throw; the catch turns that into null.
    return try {
        if (isEnabled()) {
            submit(task)
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }
}

fun <T> CancelableExecutorService.submitIfEnabled(task: Callable<T>): Future<T>? {
    return try {
        if (isEnabled()) submit(task) else null
    } catch (e: Exception) { null }
}

fun ExecutorService.executeIfEnabled(runnable: Runnable) {
    try {
        if (isEnabled()) execute(runnable)
    } catch (ignored: Exception) {
    }
}

fun ExecutorService.isEnabled(): Boolean {
    if (isShutdown || isTerminated) {
        Logger.dev("isEnabled $this: shutdown=$isShutdown, terminated=$isTerminated")
    }
    return !isShutdown && !isTerminated
}

fun ScheduledExecutorService.scheduleAtFixedRateIfEnabled(
    task: Runnable,
    initialDelay: Long,
    period: Long,
    unit: TimeUnit
): ScheduledFuture<*>? {
    return try {
        if (isEnabled()) {
            scheduleAtFixedRate(task, initialDelay, period, unit)
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * Accepts a null receiver, which yields null just like a disabled executor.
 */
fun <T> ScheduledExecutorService?.scheduleIfEnabled(
    task: Callable<T>,
    delay: Long,
    unit: TimeUnit
): Future<T>? {
    return try {
        if (this?.isEnabled() == true) {
            this.schedule(task, delay, unit)
        } else {
            null
        }
    } catch (ignored: Exception) {
        null
    }
}

fun ExecutorService.shutdownAndAwait(timeout: Long = 100L) {
    shutdown()
    try {
        if (!awaitTermination(timeout, TimeUnit.MILLISECONDS)) {
            Logger.dev("Timeout elapsed before termination. timeout: $timeout ms")
        }
    } catch (ex: InterruptedException) {
        Logger.dev(ex)
    }
}

fun ExecutorService.shutdownNowAndAwait(timeout: Long = 100L): List<Runnable> {
    // shutdownNow tries to stop running tasks and hands back queued ones that never started; they
    // are returned even if the wait times out.
    val runnablesNeverCommenced = shutdownNow()
    try {
        if (!awaitTermination(timeout, TimeUnit.MILLISECONDS)) {
            Logger.dev("Timeout elapsed before termination. timeout: $timeout ms")
        }
    } catch (ex: InterruptedException) {
        Logger.dev(ex)
    }
    return runnablesNeverCommenced
}

/**
 * When the receiver is null, disabled, or rejects the task, this runs the task synchronously on
 * the caller and returns null. Exceptions from task.call are not caught.
 */
fun <T> ExecutorService?.submitIfEnabledOrCall(task: Callable<T>): Future<T>? {
    if (this == null) {
        task.call()
        return null
    }
    if (!isEnabled()) {
        task.call()
        return null
    }
    return try {
        submit(task)
    } catch (e: Exception) {
        task.call()
        null
    }
}

fun <T> NamedExecutors.submitOnce(threadNamePrefix: String, call: Callable<T>): Future<T> {
    val executor = this.newSingleThreadExecutor(threadNamePrefix)
    val future = executor.submit(call)
    // shutdown still lets the already submitted task finish, so the returned future completes and
    // the single thread then ends.
    executor.shutdown()
    return future
}
