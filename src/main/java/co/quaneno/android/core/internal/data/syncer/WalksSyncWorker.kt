/*
 * Runs as a WorkManager job that refreshes configuration, syncs background-collected data, then
 * syncs motion measurements, in that order. Cancellation yields failure; any other exception asks
 * WorkManager to retry.
 */
package co.quaneno.android.core.internal.data.syncer

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.internal.data.repository.BgRepository
import co.quaneno.android.core.internal.data.repository.ConfigRepository
import co.quaneno.android.core.internal.data.repository.MotionMeasurementRepository
import co.quaneno.android.core.internal.di.OSTCoreKoinComponent
import java.util.concurrent.CancellationException
import org.koin.core.component.inject

internal class WalksSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams), OSTCoreKoinComponent {

    /**
     * Koin resolves each dependency lazily, on first use in doWork.
     */
    private val logger by inject<OSTLogHandler>()
    private val bgRepository by inject<BgRepository>()
    private val configRepository by inject<ConfigRepository>()
    private val motionMeasurementRepository by inject<MotionMeasurementRepository>()

    override suspend fun doWork(): Result {
        return try {
            logger.i(TAG, "Worker syncing background and in-app samples")
            // Runs first; an exception here skips both syncs.
            configRepository.refresh("Sync worker")
            bgRepository.syncCollectedData()
            motionMeasurementRepository.sync()
            Result.success()
        } catch (e: Exception) {
            // Coroutine cancellation on the JVM arrives as this exception type, so it is kept
            // apart from ordinary errors.
            if (e is CancellationException) {
                logger.e(TAG, "WalksSyncWorker cancelled", e)
                Result.failure()
            } else {
                logger.e(TAG, "Worker failed syncing background samples", e)
                // WorkManager reschedules with its backoff policy, and the next run repeats all
                // three steps.
                Result.retry()
            }
        }
    }

    companion object {

        private const val TAG = "WalksSyncWorker"
    }
}
