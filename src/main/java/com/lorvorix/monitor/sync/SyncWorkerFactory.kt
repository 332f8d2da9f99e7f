package com.lorvorix.monitor.sync

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.lorvorix.data.repository.PerceptionRepository
import com.lorvorix.data2.repository.StepCounterRepository
import javax.inject.Inject

/**
 * The WorkerFactory the application hands to WorkManager: it builds SyncWorker with its
 * repositories and leaves every other worker to WorkManager's default factory.
 */
class SyncWorkerFactory @Inject constructor(
    private val perceptionRepo: PerceptionRepository,
    private val stepCounterRepository: StepCounterRepository
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        if (workerClassName != SyncWorker::class.java.name) return null
        return SyncWorker(appContext, workerParameters, perceptionRepo, stepCounterRepository)
    }
}
