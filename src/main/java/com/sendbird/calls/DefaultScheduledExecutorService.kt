/*
 * Creates a new single-threaded scheduled executor on every invocation, so each caller gets an
 * executor of its own.
 */
package com.sendbird.calls

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

internal object DefaultScheduledExecutorService : () -> ScheduledExecutorService {
    override fun invoke(): ScheduledExecutorService {
        return Executors.newSingleThreadScheduledExecutor();
    }
}
