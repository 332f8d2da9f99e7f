package co.quaneno.android.core.external

import android.content.Context
import android.util.Log
import co.quaneno.android.core.external.models.OSTBackgroundRecord
import co.quaneno.android.core.external.models.OSTMockIMU
import co.quaneno.android.core.external.models.OSTMonitoringIntensity
import co.quaneno.android.core.external.models.OSTUserInputMetaData
import co.quaneno.android.core.external.models.aggregate.AggregatedTimedDataRequest
import co.quaneno.android.core.external.models.aggregate.OSTAggregatedBackgroundRecord
import co.quaneno.android.core.external.models.aggregate.TimeRangedDataRequest
import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement
import co.quaneno.android.core.external.models.sdkOut.NotificationConfig
import co.quaneno.android.core.external.models.sdkOut.OSTBackgroundMonitoringStats
import co.quaneno.android.core.external.models.sdkOut.OSTInitResult
import co.quaneno.android.core.external.models.sdkOut.OSTSdkConfiguration
import co.quaneno.android.core.external.models.sdkOut.OSTUserAttributes
import co.quaneno.android.core.external.services.OSTAnalytics
import co.quaneno.android.core.external.services.OSTMotionDataService
import co.quaneno.android.core.external.services.OSTRecorder
import co.quaneno.android.core.internal.Annotations
import co.quaneno.android.core.internal.OneStepCoreSdk
import co.quaneno.android.core.internal.SdkCore
import co.quaneno.android.core.internal.data.repository.StepsRepository
import co.quaneno.android.core.internal.data.syncer.OSTSyncConfigurations
import co.quaneno.android.core.internal.di.KoinInstance
import co.quaneno.android.core.internal.utils.GyroCheck
import kotlinx.coroutines.flow.Flow
import org.koin.android.ext.koin.androidContext

/**
 * Main entry point for the OneStep SDK.
 *
 * This class manages the lifecycle of the SDK instance, providing methods to initialize, disconnect,
 * and interact with various SDK features such as motion tracking, data retrieval, background monitoring,
 * and user attribute management.
 *
 * To use OneStep, first create a Builder instance with the required context and credentials, configure
 * optional settings, and call [Builder.build]. Access to SDK services and data is available after
 * successful initialization.
 * Use the [disconnect] method to disconnect the SDK and release its instance.
 */
class OneStep private constructor(builder: Builder) {
    /**
     * The companion holds the single SdkCore. Every public call goes through getInstance().
     */
    companion object {
        /**
         * Volatile, so the unlocked null check in build() and the readers here see an instance
         * published inside the synchronized block.
         */
        @Volatile
        private var instance: SdkCore? = null
        /**
         * simpleName can be null for anonymous or local classes. The literal keeps the log tag
         * non-null.
         */
        private val TAG = OneStep::class.simpleName ?: "OneStep"

        /**
         * Returns true if the SDK has been initialized and is connected.
         */
        fun isInitialized(): Boolean = instance != null && getInstance().isConnected()

        /**
         * Updates user attributes in the SDK.
         *
         * @param userAttributes The user attributes to update.
         */
        fun updateUserAttributes(userAttributes: OSTUserAttributes) =
            getInstance().updateUserAttributes(userAttributes)

        /**
         * Returns true if the user is in background monitoring mode.
         */
        fun isBackgroundMonitoringActive(): Boolean = getInstance().isBackgroundMonitoringActive()

        /**
         * Retrieves aggregated motion data from the SDK.
         * Use this to get processed, summarized motion insights over a specified time range.
         *
         * @param request The request containing time range and parameters.
         * @return List of [OSTAggregatedBackgroundRecord] objects.
         */
        suspend fun aggregateBackgroundRecords(
            request: AggregatedTimedDataRequest?
        ): List<OSTAggregatedBackgroundRecord> =
            getInstance().aggregateBackgroundRecords(request)

        /**
         * Retrieves the raw motion data from the SDK.
         * Use this to get raw motion samples, useful for custom processing or analysis.
         *
         * @return List of [OSTBackgroundRecord] objects.
         */
        suspend fun rawBackgroundRecords(): List<OSTBackgroundRecord> =
            getInstance().rawBackgroundRecords()

        /**
         * Disconnects the SDK and releases its instance.
         */
        fun disconnect() {
            // Clearing instance makes every later call throw until build() runs again. A second
            // disconnect() only logs a warning.
            if (instance != null) {
                getInstance().disconnect()
                instance = null
            } else {
                Log.w(TAG, "SDK is not initialized, disconnect() has no effect.")
            }
        }

        /**
         * Used in integration tests to set a mock IMU.
         * This method should not be used in a production environment.
         *
         * @exclude
         */
        @Annotations.Internal
        fun setMockIMU(imu: OSTMockIMU) = getInstance().setMockIMU(imu)

        /**
         * Triggers a test in app walk, which simulates a walk for testing purposes.
         *
         * This is a test feature and should not be used in production environments.
         *
         * @param timeoutMillis The duration in milliseconds for which the test walk should run.
         * @exclude
         */
        fun testInAppWalk(timeoutMillis: Long) {
            getInstance().testInAppWalk(timeoutMillis)
        }

        /**
         * Triggers a test background recording period, which simulates a background recording session for testing purposes.
         *
         * This is a test feature and should not be used in production environments.
         *
         * @exclude
         */
        fun testBackgroundRecording() = getInstance().testBackgroundRecording()

        /**
         * Returns the motion data service, suspending until it is ready.
         */
        suspend fun getMotionDataService(): OSTMotionDataService =
            getInstance().getMotionDataService()

        /**
         * Returns the flow of background monitoring stats from the SDK.
         */
        suspend fun monitoringStatsFlow(): Flow<OSTBackgroundMonitoringStats> =
            getInstance().backgroundMonitoringStats()

        /**
         * Manually triggers synchronization of motion data.
         */
        fun sync() =
            getInstance().sync()
        /**
         * Registers the SDK to monitor motion data in the background.
         */
        fun registerBackgroundMonitoring() =
            getInstance().registerBackgroundMonitoring()
        /**
         * Unregisters the SDK from background monitoring.
         */
        fun unregisterBackgroundMonitoring() =
            getInstance().unregisterBackgroundMonitoring()

        /**
         * Returns the recording service.
         */
        fun getRecordingService(): OSTRecorder =
            getInstance().getRecordingService()

            /**
         * Reads a single motion measurement by UUID.
         *
         * @param uuid The UUID of the measurement to read.
         * @return The [OSTMotionMeasurement] object, or null if none is found.
         */
        suspend fun readSingleMotionMeasurement(uuid: String): OSTMotionMeasurement? =
            getInstance().readSingleMotionMeasurement(uuid)

        /**
         * Reads motion measurements.
         *
         * @param request Optional request for filtering measurements.
         * @return a [List] of [OSTMotionMeasurement] objects.
         */
        suspend fun readMotionMeasurements(request: TimeRangedDataRequest? = null): List<OSTMotionMeasurement> =
            getInstance().readMotionMeasurements(request)

        /**
         * Updates a motion measurement by UUID and user input metadata.
         *
         * @param uuid The UUID of the measurement to update.
         * @param userInputMetaData Metadata to associate with the measurement.
         */
        suspend fun updateMotionMeasurement(uuid: String, userInputMetaData: OSTUserInputMetaData) {
            getInstance().updateMotionMeasurement(uuid, userInputMetaData)
        }
        /**
         * Deletes a motion measurement by UUID.
         *
         * @param uuid The UUID of the measurement to delete.
         */
        fun deleteMotionMeasurement(uuid: String) =
            getInstance().deleteMotionMeasurement(uuid)

        /**
         * Returns the SdkCore instance or throws if not initialized.
         */
        private fun getInstance(): SdkCore {
            // Calls made before build() completes, after disconnect(), or after a build() rejected
            // for a missing gyroscope all end here with IllegalStateException.
            return instance ?: throw IllegalStateException("Onestep SDK is not initialized. Call initialize() before using getInstance().")
        }

        /**
         * Returns the StepsRepository instance.
         */
        fun getStepsRepository(): StepsRepository = getInstance().stepRepository
    }

    private val apiKey: String = builder.apiKey
    private val appId: String = builder.appId
    private val configuration: OSTSdkConfiguration = builder.configuration

    init {
        // Only appId and configuration are logged. apiKey is not.
        Log.i(TAG, "SDK initialized with appId: $appId, configuration: $configuration")
    }

    /**
     * Builder for configuring and initializing the OneStep SDK.
     *
     * @constructor Creates a new [Builder] instance.
     * @param context The Android context.
     * @param apiKey The API key for authentication.
     * @param appId The application ID.
     * @param distinctId The user's distinct identifier.
     * @param identityVerification The optional identity verification of the user.
     */
    class Builder(
        val context: Context,
        val apiKey: String,
        val appId: String,
        val distinctId: String,
        private val identityVerification: String?,
    ) {
        /** Current SDK configuration. */
        var configuration: OSTSdkConfiguration = OSTSdkConfiguration()
        /**
         * When this stays null, build() reports neither success nor the gyroscope error to anyone.
         */
        private var initializationCallback: ((OSTInitResult) -> Unit)? = null
        /**
         *  Optional callback invoked when initialization completes.
         */
        fun setInitializationCallback(onInit: (OSTInitResult) -> Unit): Builder {
            // Replaces any earlier callback, so only the last one set is used.
            initializationCallback = onInit
            return this
        }

        /** Sets additional configurations for the SDK from outside configurable keys. */
        fun setAdditionalConfigurations(additionalConfigurations: Map<String, Any>): Builder {
            // This and the other single-field setters write into the current configuration object.
            // A later setConfiguration() call discards these values, so call setConfiguration()
            // first.
            this.configuration.additionalConfigurations = additionalConfigurations
            return this
        }
        /** Sets the complete configuration for the SDK. */
        fun setConfiguration(configuration: OSTSdkConfiguration): Builder {
            // The caller's object is kept by reference, not copied. Setters called afterwards
            // mutate that same object.
            this.configuration = configuration
            return this
        }
        /** Enables background monitoring mode. */
        fun setBackgroundMonitoringEnabled(enabled: Boolean): Builder {
            // Writes into the current configuration object and has no effect once build() has
            // created the instance.
            this.configuration.enableMonitoringFeature = enabled
            return this
        }

        /** Sets whether the user profile is incognito. */
        fun setIncognitoMode(incognito: Boolean): Builder {
            this.configuration.incognitoUserProfile = incognito
            return this
        }
        /** Sets the monitoring intensity. */
        fun setMonitoringIntensity(intensity: OSTMonitoringIntensity): Builder {
            this.configuration.monitoringIntensity= intensity
            return this
        }
        /** Enables or disables sending data to analytics services. */
        fun enableSendingAnalyticsData(sendAnalyticsData: Boolean): Builder {
            this.configuration.sendAnalyticsData = sendAnalyticsData
            return this
        }
        /** Sets user attributes for the SDK. */
        fun setUserAttributes(userAttributes: OSTUserAttributes): Builder {
            this.configuration.userAttributes = userAttributes
            return this

        }
        /** Sets the analytics handler for the SDK. */
        fun setAnalyticsService(service: OSTAnalytics): Builder {
            this.configuration.analyticsHandler = service
            return this
        }
        /**
         * Sets the remote data retention period in hours.
         */
        fun setRemoteDataRetentionPeriodHours(hours: Int): Builder {
            // Passed through as given, with no range check here. Zero or negative values reach the
            // configuration unchanged.
            this.configuration.remoteDataRetentionPeriodHours = hours
            return this
        }
        /**
         * Configure how the data synchronization should be performed.
         *
         * @param syncConfigurations the sync handler configurations.
         */
        fun setSyncConfigurations(syncConfigurations: OSTSyncConfigurations) : Builder {
            // Stored on the current configuration object, so a later setConfiguration() replaces
            // it.
            this.configuration.syncConfigurations = syncConfigurations
            return this
        }

        /**
         * Sets configuration for the background monitoring notification.
         *
         * This configures the notification users should see when the SDK
         * is running motion data recording in the background.
         *
         * @param config Configuration.
         * @return The builder instance.
         */
        fun setBackgroundNotificationConfig(config: NotificationConfig): Builder {
            // Stored on the current configuration object, so a later setConfiguration() replaces
            // it.
            this.configuration.monitoringNotificationConfig = config
            return this
        }

        /**
         * Sets configuration for the In App Notification.
         *
         * This configures the notification users may see when the SDK is running motion data
         * recording only when the app is in the foreground.
         *
         * @param config Configuration.
         * @return The builder instance.
         */
        fun setInAppNotificationConfig(config: NotificationConfig): Builder {
            // Stored on the current configuration object, so a later setConfiguration() replaces
            // it.
            this.configuration.recorderNotificationConfig = config
            return this
        }

        /**
         * Enables the tagging of the ongoing geolocation.
         *
         * @param enabled the tagging of geolocation preference
         * @return The modified builder
         */
        fun enableGeoLocationTagging(enabled: Boolean): Builder {
            this.configuration.recorderCollectGeoLocation = enabled
            return this
        }
        /**
         * Builds and initializes the SDK with the current configuration.
         * Reports an error to the initialization callback if the device has no gyroscope.
         */
        fun build() {
            // The check runs on every build(), before the singleton check. On failure no instance
            // is created and the callback, if set, gets an Error result.
            val gyro = GyroCheck(context)
            if (!gyro.hasGyroscope()) {
                Log.e(TAG, "Device does not have a gyroscope, SDK cannot be initialized.")
                initializationCallback?.invoke(OSTInitResult.Error("Device does not have a gyroscope"))
                return
            }
            // This is double-checked locking. The outer check skips the lock once an instance
            // exists, and the inner one stops two racing build() calls from both creating a core.
            // When an instance already exists, build() returns silently: the callback is not
            // invoked and this builder's configuration is ignored.
            if (instance == null) {
                synchronized(OneStep::class.java) {
                    if (instance == null) {
                        // The field is assigned only after the apply block returns, so until
                        // initialize() returns, other threads still see null and getInstance()
                        // throws.
                        instance = OneStepCoreSdk(context).apply {
                            // Inside apply, this is the new core, so the context comes from it.
                            // The application context is handed to Koin before initialize() runs,
                            // which ties it to the application's lifetime rather than an
                            // Activity's.
                            KoinInstance.koinApp.androidContext(this.context.applicationContext)
                            initialize(
                                apiKey = apiKey,
                                appId = appId,
                                distinctId = distinctId,
                                identityVerification = identityVerification,
                                configuration = configuration,
                                initializationCallback = initializationCallback,
                            )

                        }
                    }
                }
            }
        }
    }
}
