/*
 * Runs as a WorkManager coroutine job that resolves its logger, app scope and repository from Koin
 * at the start of each run, then asks the repository to pull analysed results. Each outcome maps
 * to a WorkManager result: a failed dependency lookup or a cancellation ends the run as failed,
 * while any other exception requests a retry.
 */
package co.quaneno.android.core.internal.data.syncer

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.internal.data.repository.BgRepository
import co.quaneno.android.core.internal.di.OSTCoreKoinComponent

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

import org.koin.core.component.get
import org.koin.core.qualifier.named

class AnalysedSamplesWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams), OSTCoreKoinComponent {

    /**
     * Assigned only inside doWork, so reading these fields before a run has resolved them throws
     * an uninitialized-property error.
     */
    private lateinit var logger: OSTLogHandler
    private lateinit var defaultScope: CoroutineScope
    private lateinit var bgRepository: BgRepository

    companion object {

        val TAG: String = "AnalysedSamplesWorker"
    }

    override suspend fun doWork(): Result {
        // Dependencies are resolved here so a missing Koin setup fails the work instead of crashing
        try {
            logger = get()
            defaultScope = get(named("appScope"))
            bgRepository = get()
        } catch (e: Exception) {
            Log.e(TAG, "Koin is not initialized: ${e.message}")
            return Result.failure()
        }
        // Any exception other than cancellation returns retry, so WorkManager reschedules the work
        // under its backoff policy.
        return try {
            logger.i(TAG, "Worker pulling analysed samples")
            bgRepository.getAnalyzedResults()
            Result.success()
        } catch (e: Exception) {
            if (e is CancellationException) {
                logger.w(TAG, "AnalysedSamplesWorker cancelled: ${e.message}")
                Result.failure()
            } else {
                logger.e(TAG, "Worker failed to pull analysed samples", e)
                Result.retry()
            }
        }
    }
}
