/*
 * Keeps the remote feature flags and applies them as kill switches. Each refresh fetches flags
 * from the remote data source on the IO dispatcher; a failure is logged and changes nothing. A
 * successful fetch replaces the cached Features, then stops or reschedules the two unique sync
 * workers and unregisters or re-registers background monitoring. Finally it stamps the time and
 * records both flags as user properties. Construction starts one refresh in the network scope, but
 * only for a registered user.
 */
package co.quaneno.android.core.internal.data.repository

import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import co.quaneno.android.core.external.OneStep
import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.internal.data.datasources.remote.RemoteDataSource
import co.quaneno.android.core.internal.data.datasources.remote.models.ApiResponse
import co.quaneno.android.core.internal.data.datasources.remote.models.responses.FeaturesResponse
import co.quaneno.android.core.internal.data.domain.Features
import co.quaneno.android.core.internal.data.domain.asDomainModel
import co.quaneno.android.core.internal.data.syncer.WalksSyncScheduler
import co.quaneno.android.core.internal.di.OSTCoreKoinComponent
import co.quaneno.android.core.internal.utils.PreferenceManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * authRepository and networkScope are not stored; they are used only once, by the init block.
 */
class ConfigRepositoryImpl(
    private val appContext: Context,
    private val remoteDataSource: RemoteDataSource,
    private val syncScheduler: WalksSyncScheduler,
    private val preferences: PreferenceManager,
    private val workManager: WorkManager,
    private val logger: OSTLogHandler,
    authRepository: AuthRepository,
    networkScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ConfigRepository, OSTCoreKoinComponent {

    companion object {
        private const val TAG = "ConfigRepositoryImpl"
    }

    /**
     * Last seen timestamp of refresh
     */
    private var timestamp: Long = 0

    /**
     * Latest info about dynamic remote features
     */
    private var features: Features = Features.default()

    /**
     * Fetch dynamic remote features from the backend, e.g. to block functionalities
     */
    private suspend fun getFeatures() = withContext(ioDispatcher) {
        // Yields the raw FeaturesResponse on success and null on failure, so a failed fetch keeps
        // the previous features and timestamp.
        when (val apiResponse = remoteDataSource.getFeatures()) {
            is ApiResponse.Success -> {
                logger.i(TAG, "Fetched config: ${apiResponse.value}")
                apiResponse.value
            }

            is ApiResponse.Failure -> {
                logger.w(TAG, "Failed to fetch config: ${apiResponse.error.message}")
                null
            }
        }
    }

    /**
     * Until a fetch succeeds, this is Features.default().
     */
    override fun features(): Features = this.features

    private fun handleBackgroundMonitoringKillSwitch() {
        // A null flag fails the == true test and is treated like false, so it can reach the
        // re-activation branch. Both branches do nothing while OneStep is not initialized.
        if (features.terminateBackgroundMonitoring == true && OneStep.isInitialized()) {
            OneStep.unregisterBackgroundMonitoring()
            logger.i(TAG, "Background monitoring disabled by kill switch")
        } else if (OneStep.isInitialized() && preferences.backgroundRecordingAllowed && !OneStep.isBackgroundMonitoringActive()) {
            // Background monitoring is only re-activated once OneStep is initialized
            logger.i(TAG, "re-activating background monitoring after flag refresh")
            OneStep.registerBackgroundMonitoring()
        }
    }

    private fun handleNetworkTrafficKillSwitch() {
        // When true, both unique works are cancelled. When false or null, each is rescheduled only
        // if it is missing or cancelled, so running work is not duplicated.
        if (features.terminateNetworkTraffic == true) {
            logger.i(TAG, "network traffic disabled by kill switch")
            syncScheduler.cancelWorker("unique-sync-work")
            syncScheduler.cancelWorker("unique-analysed-samples-work")
        } else {
            // release any kill switch
            workManager.scheduleWorkIfNeeded("unique-sync-work") {
                syncScheduler.scheduleSync(preferences.syncConfigurations)
            }

            workManager.scheduleWorkIfNeeded("unique-analysed-samples-work") {
                syncScheduler.schedulePeriodicPull()
            }
        }
    }

    private fun onNewFeatures(features: FeaturesResponse, refreshSource: String?) {
        logger.i(TAG, "features refresh from $refreshSource: features $features")
        // The field must be assigned before the two handlers run, because they read this.features
        // rather than the parameter.
        this.features = features.asDomainModel()
        handleNetworkTrafficKillSwitch()
        handleBackgroundMonitoringKillSwitch()
        this.timestamp = System.currentTimeMillis()
        // These values come from the raw response, so a null flag is recorded as the string
        // "null".
        logger.addUserProperties(
            mapOf(
                "terminateNetworkTraffic" to features.terminateNetworkTraffic.toString(),
                "terminateBackgroundMonitoring" to features.terminateBackgroundMonitoring.toString()
            ),
            context = appContext
        )
    }

    private fun WorkManager.scheduleWorkIfNeeded(tag: String, scheduleWork: () -> Unit) {
        // The get() call blocks the current thread until WorkManager returns the list. Only the
        // first entry's state is checked. For example, a null or empty list schedules the work,
        // CANCELLED schedules it, and any other state only logs.
        getWorkInfosForUniqueWork(tag).get()
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                when (it.first().state) {
                    WorkInfo.State.CANCELLED -> scheduleWork()
                    else -> logger.i(TAG, "Worker $tag is already running")
                }
            } ?: scheduleWork()
    }

    init {
        if (authRepository.isRegistered()) {
            // If the user is not registered, features stay at their default until someone calls
            // refresh.
            networkScope.launch {
                refresh("Repository init")
            }
        }
    }

    /**
     * refreshSource is used only in the log message and may be null.
     */
    override suspend fun refresh(refreshSource: String?) {
        this.getFeatures()?.let {
            onNewFeatures(it, refreshSource)
        }
    }
}
