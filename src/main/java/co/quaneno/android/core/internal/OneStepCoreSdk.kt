/*
 * Sets up the SDK and then serves its public calls. `initialize` saves the configuration and app
 * identity into `PreferenceManager` and configures analytics and logging. It then starts
 * authentication in the background and sets up background monitoring, pedometer collection, sync
 * workers and the steps subscription. Most later calls pass straight through to repositories
 * injected by Koin. Shared state includes `configuration`, which must be set by `initialize`
 * before any method that reads it, the cached motion data service, `sdkInitialized` (which gates
 * monitoring registration) and `connectionResult`. `disconnect` cancels scheduled work, clears
 * stored data and stops the Koin container.
 */
package co.quaneno.android.core.internal

import android.content.Context
import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.external.models.OSTBackgroundRecord
import co.quaneno.android.core.external.models.OSTMockIMU
import co.quaneno.android.core.external.models.OSTMonitoringIntensity
import co.quaneno.android.core.external.models.OSTNotificationSettings
import co.quaneno.android.core.external.models.OSTRecordingSession
import co.quaneno.android.core.external.models.OSTUserInputMetaData
import co.quaneno.android.core.external.models.aggregate.AggregatedTimedDataRequest
import co.quaneno.android.core.external.models.aggregate.OSTAggregatedBackgroundRecord
import co.quaneno.android.core.external.models.aggregate.TimeRangedDataRequest
import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement
import co.quaneno.android.core.external.models.sdkOut.OSTBackgroundMonitoringStats
import co.quaneno.android.core.external.models.sdkOut.OSTInitResult
import co.quaneno.android.core.external.models.sdkOut.OSTSdkConfiguration
import co.quaneno.android.core.external.models.sdkOut.OSTUserAttributes
import co.quaneno.android.core.external.services.OSTAnalyticsHandler
import co.quaneno.android.core.external.services.OSTMotionDataService
import co.quaneno.android.core.internal.authentication.Authentication
import co.quaneno.android.core.internal.data.datasources.remote.models.UploadResult
import co.quaneno.android.core.internal.data.domain.BgSample
import co.quaneno.android.core.internal.data.repository.AuthRepository
import co.quaneno.android.core.internal.data.repository.BgRepository
import co.quaneno.android.core.internal.data.repository.ConfigRepository
import co.quaneno.android.core.internal.data.repository.MotionMeasurementRepository
import co.quaneno.android.core.internal.data.repository.MotionRepository
import co.quaneno.android.core.internal.data.repository.PedometerRepository
import co.quaneno.android.core.internal.data.repository.StepsRepository
import co.quaneno.android.core.internal.data.syncer.OSTSyncConfigurations
import co.quaneno.android.core.internal.data.syncer.WalksSyncScheduler
import co.quaneno.android.core.internal.di.OSTCoreKoinComponent
import co.quaneno.android.core.internal.logging.dataDogInstance
import co.quaneno.android.core.internal.monitoring.OSTBackgroundManager
import co.quaneno.android.core.internal.monitoring.steps.StepsManager
import co.quaneno.android.core.internal.motion.StatefulMotionDataService
import co.quaneno.android.core.internal.motion.StatelessMotionDataService
import co.quaneno.android.core.internal.recorder.Recorder
import co.quaneno.android.core.internal.recorder.SimpleRecorderImpl
import co.quaneno.android.core.internal.utils.PreferenceManager
import co.quaneno.android.core.internal.utils.WorkManagerHelper
import com.datadog.android.Datadog
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named

/**
 * Each dependency below is resolved lazily by Koin on its first access, not at construction.
 */
internal class OneStepCoreSdk(context: Context) : SdkCore, OSTCoreKoinComponent {
    companion object {
        /**
         * Falls back to a literal name when `simpleName` returns null.
         */
        private val TAG = OneStepCoreSdk::class.simpleName ?: "OneStepCoreSdk"
    }

    /**
     * Volatile because it is written on the main thread from the authentication coroutine and read
     * by `isConnected` from any thread. It stays null until authentication finishes, so
     * `isConnected` returns false until then.
     */
    @Volatile
    internal var connectionResult: OSTInitResult? = null
    /**
     * Holds the application context rather than the caller's context, so the SDK keeps no
     * reference to an Activity.
     */
    internal val context: Context = context.applicationContext
    internal val preferenceManager: PreferenceManager by inject()

    /**
     * Set only by `initialize`. Any method that reads it before then, such as
     * `registerBackgroundMonitoring` or `updateUserAttributes`, throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var configuration: OSTSdkConfiguration
    /**
     * Created on the first `getMotionDataService` call and reused afterwards.
     */
    private var motionDataService: OSTMotionDataService? = null

    private var apiKey: String? = null
    private var appId: String? = null
    /**
     * Set to true at the very end of `initialize` and back to false inside the `disconnect`
     * teardown coroutine. Register and unregister only log an error while it is false.
     */
    private var sdkInitialized = false

    private val logger: OSTLogHandler by inject()
    private val authRepo: AuthRepository by inject()
    private val configRepo: ConfigRepository by inject()
    private val recorder: Recorder by inject()
    private val walkRepo: MotionMeasurementRepository by inject()
    private val analytics: OSTAnalyticsHandler by inject()
    private val bgRepo: BgRepository by inject()
    private val bgManager: OSTBackgroundManager by inject()
    private val walksSyncScheduler: WalksSyncScheduler by inject()
    private val pedometerRepository: PedometerRepository by inject()
    private val authenticator: Authentication by inject()
    private val normsRepo: MotionRepository by inject()
    /**
     * `networkScope` runs authentication, sync, profile updates and deletes. `defaultScope` runs
     * worker listeners, test runs and teardown.
     */
    private val networkScope: CoroutineScope by inject<CoroutineScope>(
        qualifier = named(
            "networkScope",
        ),
    )
    private val defaultScope: CoroutineScope by inject(named("appScope"))
    private val stepsRepository: StepsRepository by inject()

    /**
     * Returns before authentication completes. The result reaches the caller only through
     * `initializationCallback`, on the main thread, or later through `isConnected`.
     */
    fun initialize(
        apiKey: String,
        appId: String,
        distinctId: String,
        identityVerification: String?,
        configuration: OSTSdkConfiguration,
        initializationCallback: ((OSTInitResult) -> Unit)? = null,
    ) {
        this.apiKey = apiKey
        this.appId = appId
        this.configuration = configuration
        val additionalConfigurations = configuration.additionalConfigurations

        // A value under "OSTEnv" overrides the endpoint. The `as String` cast throws if that value
        // is not a String. Without the key the stored override is cleared, so an earlier custom
        // endpoint does not carry over.
        if (additionalConfigurations?.containsKey("OSTEnv") == true) {
            preferenceManager.customEndPoint = additionalConfigurations["OSTEnv"] as String
        } else {
            preferenceManager.customEndPoint = null
        }

        if (configuration.mockIMU) {
            // The mock IMU mode is stored as an ordinal. The "IMU" entry must be an Int, and
            // `SUCCESSFUL` is the default when it is absent.
            preferenceManager.mockIMU = if (additionalConfigurations?.containsKey("IMU") == true) {
                additionalConfigurations["IMU"] as Int
            } else {
                OSTMockIMU.SUCCESSFUL.ordinal
            }
        } else {
            preferenceManager.mockIMU = OSTMockIMU.NONE.ordinal
        }

        // Zero means never recorded, so the first-seen time is written only once and
        // `hours_since_installation` counts from the first initialize.
        if (preferenceManager.firstSeen == 0L) {
            preferenceManager.firstSeen = System.currentTimeMillis()
        }

        if (preferenceManager.installationUUID.isBlank()) {
            // The installation id is created once and kept across later initializations until
            // `clearAll` runs in `disconnect`.
            preferenceManager.installationUUID = UUID.randomUUID().toString()
        }

        if (preferenceManager.consumerPackageName.isNullOrBlank()) {
            preferenceManager.consumerPackageName = context.applicationContext.packageName
        }

        // cache app environment
        preferenceManager.appId = appId
        // Unlike the write-once values above, these are overwritten on every initialize.
        preferenceManager.apiKey = apiKey
        preferenceManager.retentionPeriodHours = configuration.remoteDataRetentionPeriodHours
        preferenceManager.incognitoProfile = configuration.incognitoUserProfile
        preferenceManager.collectLocationData = configuration.recorderCollectGeoLocation

        // Writes the notification configs into the shared `OSTNotificationSettings` object.
        OSTNotificationSettings.apply {
            backgroundRecordingNotificationConfig = configuration.monitoringNotificationConfig
            inAppRecordingNotificationConfig = configuration.recorderNotificationConfig
        }
        analytics.setAllowSendAnalytics(configuration.sendAnalyticsData)

        // User attributes are cached locally even in incognito mode; only the authentication call
        // below leaves them out.
        configuration.userAttributes?.let { preferenceManager.cacheUserAttributes(it) }
        configuration.analyticsHandler?.let { analytics.setExternalAnalytics(it) }
        // The Datadog user id is the cached `patientId`, or "unknown" when none has been stored
        // yet.
        Datadog.setUserInfo(
            id = preferenceManager.patientId ?: "unknown",
            sdkCore = dataDogInstance(context),
        )

        // Log sending uses the same flag as analytics sending.
        logger.setAllowSendLogs(configuration.sendAnalyticsData)
        logger.d(
            TAG,
            "initialize",
            mapOf(
                "appId" to appId,
                "distinctId" to distinctId,
                "configuration" to configuration.toString(),
                "hosting app" to context.applicationContext.packageName,
            ),
        )

        // Authentication runs in the background; the rest of `initialize` does not wait for it.
        networkScope.launch {
            val initResult = authenticator.authenticate(
                distinctId = distinctId,
                appId = appId,
                apiKey = apiKey,
                identityVerification = identityVerification,
                userAttributes = if (configuration.incognitoUserProfile) null else configuration.userAttributes,
            )
            // `connectionResult` is assigned before the callback runs, so calling `isConnected()`
            // inside the callback already reflects this result. `Main.immediate` skips a
            // re-dispatch when the coroutine is already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                connectionResult = initResult
                initializationCallback?.invoke(initResult)
            }
        } // end of authentication attempt

        // Runs right after authentication is launched, without waiting for it, so it sees whatever
        // registration state is stored at that moment.
        enrichAnalyticsContext()

        preferenceManager.backgroundRecordingAllowed = configuration.enableMonitoringFeature
        // The Enhanced intensity is both persisted and passed to `bgManager` on every initialize.
        preferenceManager.enhanceMonitoringIntensity =
            configuration.monitoringIntensity == OSTMonitoringIntensity.Enhanced
        bgManager.configure(configuration.monitoringIntensity == OSTMonitoringIntensity.Enhanced)
        // Triggers are armed again only when the feature is enabled and
        // `registerBackgroundMonitoring` earlier stored its flag.
        if (configuration.enableMonitoringFeature && preferenceManager.registerBackgroundMonitoring) {
            bgManager.initTriggers()
        }

        if (configuration.collectPedometer) {
            // Registration follows the current configuration, so turning `collectPedometer` off on
            // a later initialize undoes an earlier registration.
            pedometerRepository.register()
        } else {
            pedometerRepository.unregister()
            logger.d(TAG, "Pedometer collection disabled")
        }
        preferenceManager.syncConfigurations = configuration.syncConfigurations

        // `WorkManagerHelper` is initialized before the scheduler calls below.
        WorkManagerHelper.initialize(context.applicationContext, logger)

        // Inside this block the scheduler is the receiver of the calls, including the suspend
        // listeners.
        with(walksSyncScheduler) {
            logger.i(TAG, "Initialize sync scheduler")
            scheduleKeepAlive()
            scheduleSync(configuration.syncConfigurations)
            schedulePeriodicPull()

            // Each listener is a suspend call started in its own coroutine, so a long-running one
            // does not hold up the next.
            defaultScope.launch {
                performWorkOnPeriodicCompleted()
            }

            defaultScope.launch {
                performWorkOnPeriodicWithPartialSuccessResultCompleted()
            }

            defaultScope.launch {
                performWorkOnSyncFinished()
            }

            defaultScope.launch {
                listenForPrecisionStepsReady()
            }
        }

        // Receives the sync configurations, not the SDK configuration, because the parameter
        // shadows the field.
        initializeStepsRepository(configuration.syncConfigurations)

        // Set only after all setup above. Register and unregister calls made before this point log
        // an error and do nothing.
        sdkInitialized = true
        logger.d(
            TAG,
            "${preferenceManager.consumerPackageName} " + "initialized SDK \n appID: $appId \n configuration: $configuration",
        )
    }

    private fun enrichAnalyticsContext() {
        // User and super properties are sent only for a registered device; otherwise the method
        // only logs.
        if (authRepo.isRegistered()) {
            analytics.setUserProperties(
                mapOf(
                    "sdk_ft_data_expiration" to (configuration.remoteDataRetentionPeriodHours > 0),
                    "sdk_ft_incognito_profile" to configuration.incognitoUserProfile,
                    "sdk_ft_background_monitoring" to configuration.enableMonitoringFeature,
                    "sdk_ft_geo_location_tagging" to configuration.recorderCollectGeoLocation,
                    "sdk_ft_collect_pedometer" to configuration.collectPedometer,
                    "sdk_ft_mock_imu" to configuration.mockIMU,
                    "sdk_ft_monitoring_intensity" to configuration.monitoringIntensity,
                ),
            )

            analytics.setSuperProperties(
                mapOf(
                    "onestep_sdk_version_name" to "1.1.2-beta01-core",
                    "onestep_sdk_version_code" to 10102,
                    "installation_uuid" to preferenceManager.installationUUID,
                    "agent_uuid" to (authRepo.authenticatedDeviceUUID ?: ""),
                    "hours_since_installation" to ((System.currentTimeMillis() - preferenceManager.firstSeen) / 1000 / 60 / 60),
                ),
            )
        } else {
            logger.d(TAG, "skip setting up analytics as user is not registered")
        }
    }

    override suspend fun getMotionDataService(): OSTMotionDataService {
        return createOrReturnMotionDataService()
    }

    /**
     * The kind of service depends on the retention setting. A retention of 0 or less, for example
     * 0, creates a `StatefulMotionDataService`. A positive retention, for example 24 hours,
     * creates a `StatelessMotionDataService` that also uses the walk and background repositories.
     * A cached service is returned before this check, so the kind chosen on the first call is kept
     * for later calls.
     */
    private suspend fun createOrReturnMotionDataService(): OSTMotionDataService {
        return if (configuration.remoteDataRetentionPeriodHours <= 0) {
            val currentService = motionDataService
            if (currentService != null) {
                return currentService
            }

            val newService = StatefulMotionDataService(
                motionRepository = normsRepo,
                logger = logger,
                preferenceManager = preferenceManager,
                networkScope = networkScope,
            )
            // The service is cached only after `initialize()` returns. If initialize throws, the
            // exception propagates, the field stays null and the next call tries again.
            newService.initialize()
            motionDataService = newService
            newService
        } else {
            val currentService = motionDataService
            if (currentService != null) {
                return currentService
            }
            val newService = StatelessMotionDataService(
                motionRepository = normsRepo,
                motionMeasurementRepository = walkRepo,
                bgRepository = bgRepo,
                logger = logger,
                preferenceManager = preferenceManager,
                networkScope = networkScope,
            )
            newService.initialize()
            motionDataService = newService
            newService
        }
    }

    override val stepRepository: StepsRepository
        get() = stepsRepository

    /**
     * Subscribes to the steps recording API and schedules the steps sync worker only when the
     * callback reports success.
     */
    private fun initializeStepsRepository(configuration: OSTSyncConfigurations) {
        StepsManager.subscribeToRecordingAPI(
            context = context,
            logger = logger,
        ) { isSuccess ->
            logger.i(TAG, "subscribe_to_steps_api")
            // schedule the steps sync only when the subscription succeeded
            if (isSuccess == true) {
                // `isSuccess == true` also rejects a null result.
                walksSyncScheduler.scheduleStepsSyncWorker(configuration)
            } else {
                logger.w(TAG, "Failed to subscribe to Recording API")
            }
        }
    }

    /**
     * Emits one full snapshot first, then a fresh copy after every event from activation changes,
     * preference updates or stored samples. The whole flow runs on the IO dispatcher.
     */
    override suspend fun backgroundMonitoringStats(): Flow<OSTBackgroundMonitoringStats> = flow {
        val lastBgSampleCollected = preferenceManager.lastBgSampleCollected
        val lastBgUploadSync = preferenceManager.lastBgUploadSync
        val lastBgResultSync = preferenceManager.lastBgResultSync
        val registered = bgManager.isActivated()
        val enoughPermissions = bgManager.enoughPermissions()

        var stats = OSTBackgroundMonitoringStats(
            activated = registered,
            hasPermissions = enoughPermissions,
            hasPendingData = false,
            lastUploadSync = lastBgUploadSync,
            lastResultSync = lastBgResultSync,
            lastSampleCollected = lastBgSampleCollected,
            lastAnalyzedRecord = 0L,
        )
        // Uses the newest background record timestamp, or 0 when there are no records.
        val lastAnalyzedRecord = bgRepo.backgroundRecords().maxOfOrNull { it.timestamp } ?: stats.lastAnalyzedRecord
        stats = stats.copy(lastAnalyzedRecord = lastAnalyzedRecord)
        emit(stats)

        // Merging the three main flows
        val bgActivationKey = "activated"
        // Each source event is paired with a key, so the collector knows which cast applies to its
        // value.
        val preferenceUpdatesKey = "updates"
        val bgSamplesKey = "samples"
        merge(
            bgManager.activated.map { bgActivationKey to it },
            preferenceManager.updates.map { preferenceUpdatesKey to it },
            bgRepo.getSamplesFlow().map { bgSamplesKey to it },
        ).collect { (type, value) ->
            stats = when (type) {
                bgActivationKey -> stats.copy(activated = value as Boolean)
                // Preference updates carry the key that changed, and only the matching field is
                // read again. For example, an update for `PREFERENCE_KEY_LAST_BG_UPLOAD_SYNC`
                // refreshes `lastUploadSync` and keeps the other two fields.
                preferenceUpdatesKey -> stats.copy(
                    lastSampleCollected = if (value == PreferenceManager.PREFERENCE_KEY_LAST_BG_SAMPLE_COLLECTED) {
                        preferenceManager.lastBgSampleCollected
                    } else {
                        stats.lastSampleCollected
                    },
                    lastUploadSync = if (value == PreferenceManager.PREFERENCE_KEY_LAST_BG_UPLOAD_SYNC) {
                        preferenceManager.lastBgUploadSync
                    } else {
                        stats.lastUploadSync
                    },
                    lastResultSync = if (value == PreferenceManager.PREFERENCE_KEY_LAST_BG_RESULT_SYNC) {
                        preferenceManager.lastBgResultSync
                    } else {
                        stats.lastResultSync
                    },
                )

                // The stored samples: one without an upload time is still pending.
                bgSamplesKey -> stats.copy(hasPendingData = (value as List<*>).any { (it as BgSample).uploadTime == null })
                else -> stats
            }
            // Emits after every event, even when the stats did not change.
            emit(stats)
        }
    }.flowOn(Dispatchers.IO)

    override suspend fun aggregateBackgroundRecords(request: AggregatedTimedDataRequest?): List<OSTAggregatedBackgroundRecord> {
        return bgRepo.aggregatedBackgroundRecords(request)
    }

    /**
     * Records a session until it stops or times out, uploads it, and requests analysis only when
     * the upload succeeds.
     */
    override fun testInAppWalk(timeoutMillis: Long) {
        logger.i(TAG, "testInAppWalk")
        defaultScope.launch {
            // The session's uuid links the recording to the upload and analysis calls that follow.
            val dummySession = OSTRecordingSession()

            recorder.initialize()
            recorder.blockingRun(dummySession, timeoutMillis)

            // Every listed error type exposes an `error` value. `Failure` carries a throwable
            // instead and is logged with it.
            when (val uploadResult = walkRepo.uploadMotionMeasurementSample(dummySession.uuid)) {
                is UploadResult.Success -> {
                    logger.i(TAG, "Sample uploaded")
                    walkRepo.analyzeMotionMeasurement(dummySession.uuid)
                }

                is UploadResult.CorruptedPerception,
                is UploadResult.FileNotFound,
                is UploadResult.AwsNetworkError,
                is UploadResult.ClientNetworkUnavailable,
                is UploadResult.FileTooBig,
                is UploadResult.Aws503,
                is UploadResult.Aws400,
                is UploadResult.OneStepApiError,
                is UploadResult.OneStepApi409,
                is UploadResult.ServerNetworkUnavailable,
                is UploadResult.RateLimit,
                -> {
                    // Wraps the message in an Exception so the error log always has a throwable
                    // attached.
                    val message = "Error uploading sample ${uploadResult.error}"
                    logger.e(TAG, message, Exception(message))
                }

                is UploadResult.Failure -> {
                    logger.e(TAG, "Error uploading sample", uploadResult.throwable)
                }
            }
        }
    }

    override fun isConnected(): Boolean {
        return connectionResult is OSTInitResult.Success
    }

    override fun getRecordingService(): SimpleRecorderImpl {
        // Returns a new wrapper on each call, all sharing the same injected recorder and
        // repository.
        return SimpleRecorderImpl(recorder, walkRepo, logger)
    }

    override fun unregisterBackgroundMonitoring() {
        // Logs an error instead of throwing when the SDK is not initialized. It is a no-op when
        // monitoring is already inactive.
        if (sdkInitialized) {
            if (!bgManager.isActivated()) {
                logger.i(TAG, "Background monitoring already deactivated")
                return
            }

            logger.i(TAG, "deactivate background monitoring")
            analytics.trackEvent("deactivate_background_monitoring", external = true)
            bgManager.cancelTriggers()
            // Clearing the flag stops the next initialize from arming the triggers again.
            preferenceManager.registerBackgroundMonitoring = false
        } else {
            logger.e(
                TAG,
                "SDK not initialized cannot enable background monitoring, have you called initialize()?",
                IllegalStateException("SDK not initialized"),
            )
        }
    }

    override suspend fun updateMotionMeasurement(
        uuid: String,
        userInputMetaData: OSTUserInputMetaData,
    ) {
        walkRepo.updateMotionMeasurement(uuid, userInputMetaData)
    }

    override suspend fun readMotionMeasurements(request: TimeRangedDataRequest?): List<OSTMotionMeasurement> {
        return walkRepo.getMotionMeasurements(request)
    }

    override suspend fun rawBackgroundRecords(): List<OSTBackgroundRecord> {
        return bgRepo.backgroundRecords()
    }

    override fun testBackgroundRecording() {
        logger.i(TAG, "testBackgroundRecording")
        // Triggers one background recording asynchronously; the call returns at once.
        defaultScope.launch {
            bgManager.triggerBackgroundRecording()
        }
    }

    override suspend fun readSingleMotionMeasurement(uuid: String): OSTMotionMeasurement? {
        return walkRepo.getMotionMeasurementById(uuid)
    }

    override fun sync() {
        logger.i(TAG, "Sync started")
        analytics.trackEvent("sdk_sync", external = true)
        // The steps run one after another: config refresh, walk sync, background upload,
        // background results, device info. The first exception skips the remaining steps and is
        // only logged.
        networkScope.launch {
            try {
                configRepo.refresh("refresh on custom sync")
                walkRepo.sync()
                logger.i(TAG, "Walk sync completed")
                bgRepo.syncCollectedData()
                logger.i(TAG, "BG data sync completed")
                bgRepo.getAnalyzedResults()
                logger.i(TAG, "BG results sync completed")
                authRepo.updateDeviceInfo()
                logger.i(TAG, "All sync operations completed successfully")
            } catch (e: Exception) {
                logger.e(TAG, "Error during sync operations", e)
            }
        }
    }

    override fun setMockIMU(imu: OSTMockIMU) {
        // Overrides the mock IMU mode until the next initialize writes it again.
        preferenceManager.mockIMU = imu.ordinal
    }

    override fun updateUserAttributes(userAttributes: OSTUserAttributes) {
        logger.d(TAG, "updateUser: ${userAttributes.attributes}")
        // The local cache is always updated; the remote profile update is skipped in incognito
        // mode.
        preferenceManager.cacheUserAttributes(userAttributes)
        if (configuration.incognitoUserProfile) {
            logger.d(
                TAG,
                "skip updating user profile as incognito mode is enabled",
            )
        } else {
            networkScope.launch {
                logger.d(TAG, "updateProfile: ${userAttributes.attributes}")
                authRepo.updateProfile(userAttributes)
            }
        }
    }

    override fun registerBackgroundMonitoring() {
        // `configuration` is read before the initialized check. Before any initialize this throws
        // `UninitializedPropertyAccessException`, so the not-initialized branch below is only
        // reached after `disconnect`.
        if (!configuration.enableMonitoringFeature) {
            throw IllegalStateException("Monitoring feature is not enabled in the SDK configuration, " + "if you wish to register for background monitoring, add `enableMonitoringFeature = true` to the SdkConfiguration " + "or call .enableBackgroundMonitoring() on the SDK Builder")
        }

        if (sdkInitialized) {
            if (bgManager.isActivated()) {
                logger.i(TAG, "Background monitoring already activated")
                return
            }

            logger.i(TAG, "activate background monitoring")
            val success = bgManager.initTriggers()
            // The `initTriggers` result is only reported to analytics. The registration flag is
            // stored whether or not it succeeded.
            analytics.trackEvent("activate_background_monitoring", mapOf("success" to success), true)
            preferenceManager.registerBackgroundMonitoring = true
        } else {
            logger.e(
                TAG,
                "SDK not initialized cannot enable background monitoring, have you called initialize()?",
                IllegalStateException("SDK not initialized"),
            )
        }
    }

    override fun isBackgroundMonitoringActive(): Boolean {
        // Reports the background manager's current state, regardless of whether the SDK is
        // initialized.
        return bgManager.isActivated()
    }

    override fun deleteMotionMeasurement(uuid: String) {
        // Deletion runs in the background; the call returns before it completes and reports no
        // result.
        networkScope.launch { walkRepo.deleteMotionMeasurement(uuid) }
    }

    /**
     * Returns immediately. Unsubscribing and the teardown coroutine run asynchronously, so
     * `sdkInitialized` stays true until that coroutine runs.
     */
    override fun disconnect() {
        logger.i(TAG, "disconnecting SDK")
        analytics.trackEvent("sdk_disconnect", external = true)
        StepsManager.unsubscribeFromRecordingAPI(
            context = context,
            logger = logger,
        ) { isSuccess ->
            analytics.trackEvent("unsubscribe_from_steps_api", mapOf("success" to isSuccess))
        }
        // cancel scheduled work, clear local data and stop the DI container
        defaultScope.launch {
            // Scheduled work is cancelled before data is cleared. `stopKoin` comes last because
            // the steps above still use injected dependencies.
            bgManager.cancelTriggers()
            pedometerRepository.unregister()
            walksSyncScheduler.cancelAll()
            preferenceManager.clearAll()
            walkRepo.clear()
            bgRepo.clear()
            sdkInitialized = false
            stopKoin()
        }
    }
}
