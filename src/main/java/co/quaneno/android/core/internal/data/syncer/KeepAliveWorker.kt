/*
 * Runs as a WorkManager coroutine job that sends one keep-alive signal per run through an injected
 * manager. Cancellation ends the run as failed, and any other exception asks WorkManager to retry.
 */
package co.quaneno.android.core.internal.data.syncer

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.internal.di.OSTCoreKoinComponent
import co.quaneno.android.core.internal.utils.KeepAliveManager

import java.util.concurrent.CancellationException

import org.koin.core.component.inject

class KeepAliveWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams), OSTCoreKoinComponent {

    /**
     * Koin resolves these lazily on first access, which happens inside doWork's try block rather
     * than when the worker is constructed.
     */
    private val logger: OSTLogHandler by inject()
    private val keepAliveManager: KeepAliveManager by inject()

    companion object {
        private const val TAG = "KeepAliveWorker"
    }

    override suspend fun doWork(): Result {
        return try {
            // The id is the UUID of this work request, so log lines can be matched to a specific
            // request.
            logger.d(TAG, "Worker syncing background samples, this run id: $id")
            keepAliveManager.sendKeepAliveSignal()
            Result.success()
        } catch (e: Exception) {
            if (e is CancellationException) {
                logger.e(TAG, "Keep alive worker cancelled", e)
                Result.failure()
            } else {
                logger.e(TAG, "Worker failed sending keep alive", e)
                Result.retry()
            }
        }
    }
}
