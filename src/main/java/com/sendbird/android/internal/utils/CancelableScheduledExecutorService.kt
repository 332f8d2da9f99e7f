/*
 * Adapts a ScheduledExecutorService to the CancelableExecutorService base, handing the same
 * instance both to the base constructor and to this class's own field. Nearly every
 * ExecutorService and ScheduledExecutorService call is forwarded unchanged to the wrapped service.
 * schedule with a Callable is the exception: it goes through the inherited executorService and
 * records the returned future in the inherited futures collection. None of the other submit or
 * schedule methods touch that collection. The companion factory builds an instance over a single
 * named scheduler thread.
 */
package com.sendbird.android.internal.utils

import com.sendbird.android.internal.log.Logger
import java.util.concurrent.Callable
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.Future

internal class CancelableScheduledExecutorService(private val scheduledExecutorService: ScheduledExecutorService) : CancelableExecutorService(scheduledExecutorService), ScheduledExecutorService {
    override fun <T> invokeAll(tasks: MutableCollection<out Callable<T>>): MutableList<Future<T>> {
        return scheduledExecutorService.invokeAll(tasks)
    }

    override fun <T> invokeAny(tasks: MutableCollection<out Callable<T>>): T {
        return scheduledExecutorService.invokeAny(tasks)
    }

    override fun schedule(command: Runnable, delay: Long, unit: TimeUnit): ScheduledFuture<*> {
        return scheduledExecutorService.schedule(command, delay, unit)
    }

    override fun submit(task: Runnable): Future<*> {
        return scheduledExecutorService.submit(task)
    }

    override fun <T> invokeAll(
        tasks: MutableCollection<out Callable<T>>,
        timeout: Long,
        unit: TimeUnit
    ): MutableList<Future<T>> {
        return scheduledExecutorService.invokeAll(tasks, timeout, unit)
    }

    override fun <T> invokeAny(
        tasks: MutableCollection<out Callable<T>>,
        timeout: Long,
        unit: TimeUnit
    ): T {
        return scheduledExecutorService.invokeAny(tasks, timeout, unit)
    }
    override fun <T> schedule(
        callable: Callable<T>,
        delay: Long,
        unit: TimeUnit
    ): ScheduledFuture<T>? {
        // Uses the inherited executorService rather than the constructor field. When that is not a
        // ScheduledExecutorService, nothing is scheduled and null is returned; otherwise the
        // future is recorded and then returned.
        Logger.dev("submit callable: $callable")
        return if (executorService is ScheduledExecutorService) {
            executorService.schedule(callable, delay, unit).addFuture()
        } else {
            null
        }
    }

    override fun <T> submit(task: Runnable, result: T): Future<T> {
        return scheduledExecutorService.submit(task, result)
    }

    override fun <T> submit(task: Callable<T>): Future<T> {
        return scheduledExecutorService.submit(task)
    }

    override fun awaitTermination(timeout: Long, unit: TimeUnit): Boolean {
        return scheduledExecutorService.awaitTermination(timeout, unit)
    }

    override fun execute(command: Runnable) {
        scheduledExecutorService.execute(command)
    }

    override fun isShutdown(): Boolean {
        return scheduledExecutorService.isShutdown
    }

    override fun isTerminated(): Boolean {
        return scheduledExecutorService.isTerminated
    }

    override fun scheduleAtFixedRate(
        command: Runnable,
        initialDelay: Long,
        period: Long,
        unit: TimeUnit
    ): ScheduledFuture<*> {
        return scheduledExecutorService.scheduleAtFixedRate(command, initialDelay, period, unit)
    }

    override fun scheduleWithFixedDelay(
        command: Runnable,
        initialDelay: Long,
        delay: Long,
        unit: TimeUnit
    ): ScheduledFuture<*> {
        return scheduledExecutorService.scheduleWithFixedDelay(command, initialDelay, delay, unit)
    }

    override fun shutdown() {
        scheduledExecutorService.shutdown()
    }

    override fun shutdownNow(): MutableList<Runnable> {
        return scheduledExecutorService.shutdownNow()
    }

    /**
     * Adds the future to the inherited futures while holding that collection's lock, so adds from
     * different threads happen one at a time, and returns the same future so the call can be
     * chained.
     */
    private fun <T : ScheduledFuture<*>> T.addFuture(): T {
        return this.apply {
            synchronized(futures) { futures.add(this) }
        }
    }
    companion object {
        /**
         * Single-thread scheduler built by NamedExecutors with the given prefix, so scheduled
         * tasks run one at a time.
         */
        fun newSingleThreadScheduledExecutor(threadNamePrefix: String): CancelableScheduledExecutorService {
            return CancelableScheduledExecutorService(
                NamedExecutors.newSingleThreadScheduledExecutor(threadNamePrefix)
            )
        }
    }
}
