/*
 * Uploads pending perception data in the background through WorkManager, and also daily step
 * counts when that feature is on. manualSync enqueues a one-time request that waits for a network
 * connection and a battery that is not low. WorkManager then calls doWork, which skips
 * unregistered and clinician-mode users, stores the sync time, and runs both uploads on the IO
 * dispatcher. Any exception from them makes WorkManager retry the work later.
 */
package com.lorvorix.monitor.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lorvorix.data.repository.PerceptionRepository
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.data2.repository.StepCounterRepository
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.Persistence
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class SyncWorker(
    appContext: Context,
    workerParams: WorkerParameters,

    private val perceptionRepo: PerceptionRepository,
    private val stepCounterRepository: StepCounterRepository
) : Worker(appContext, workerParams) {

    companion object {
        private const val TAG = "SyncWorker"

        fun manualSync(context: Context) {
            CelloLog.i(TAG, "manualSyncNow - called")

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .build()

            val workRequest = OneTimeWorkRequestBuilder<SyncWorker>()
                .setConstraints(constraints)
                .build()

            val wm = WorkManager.getInstance(context)
            wm.enqueue(workRequest)
        }
    }

    override fun doWork(): Result {
        CelloLog.i(TAG, "doWork")

        // Skipped runs return success rather than failure, so WorkManager does not schedule
        // retries for them.
        if (AuthRepository.isRegistered().not()) {
            CelloLog.w(TAG, "work manager run for unregistered patient - skip")
            return Result.success()
        }

        if (AuthRepository.isInClinicianMode()) {
            CelloLog.i(TAG, "work manager run for clinician app - skip")
            return Result.success()
        }

        // The time is stored before the uploads run, so it marks the last attempt even when the
        // sync then throws and is retried.
        Persistence.storeLong(
            "CelloConfig-SYNC-LAST_SYNC",
            System.currentTimeMillis()
        )

        return try {
            // doWork already runs on a WorkManager background thread. Blocking until both suspend
            // calls finish makes the returned Result reflect their outcome.
            runBlocking(Dispatchers.IO) {
                perceptionRepo.syncAllPending()
                if (stepCounterRepository.isFeatureEnable()) {
                    stepCounterRepository.sendDailySteps()
                }
            }
            Result.success()
        } catch (e: Exception) {
            CelloLog.w(TAG, "sync failed - retry: ${e.message}")
            Result.retry()
        }
    }
}
