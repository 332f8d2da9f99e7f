/*
 * Runs a background step sync. WorkManager calls doWork, which logs the start and passes the
 * Koin-injected data source, preferences and logger to StepsManager.updateSteps, returning that
 * call's Result unchanged.
 */
package co.quaneno.android.core.internal.data.syncer

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.internal.data.datasources.local.LocalDataSource
import co.quaneno.android.core.internal.di.OSTCoreKoinComponent
import co.quaneno.android.core.internal.monitoring.steps.StepsManager
import co.quaneno.android.core.internal.utils.PreferenceManager
import org.koin.core.component.inject

internal class StepsSyncWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams), OSTCoreKoinComponent {
    /**
     * Koin's inject is lazy, so these three are resolved on first use in doWork, not when
     * WorkManager constructs the worker.
     */
    private val localDataSource: LocalDataSource by inject()
    private val preferenceManager: PreferenceManager by inject()
    private val logger: OSTLogHandler by inject()

    override suspend fun doWork(): Result {
        logger.d("StepsSyncWorker", "start worker for fetching steps data")
        return StepsManager.updateSteps(logger, applicationContext, localDataSource, preferenceManager)
    }
}
