package co.quaneno.android.core.internal.authentication

import android.content.Context
import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.external.models.sdkOut.OSTInitResult
import co.quaneno.android.core.external.models.sdkOut.OSTUserAttributes
import co.quaneno.android.core.external.services.OSTAnalyticsHandler
import co.quaneno.android.core.internal.data.datasources.local.room.dao.AnalyzedBgSampleDao
import co.quaneno.android.core.internal.data.datasources.local.room.dao.BgSampleDao
import co.quaneno.android.core.internal.data.datasources.local.room.dao.MotionMeasurementDao
import co.quaneno.android.core.internal.data.datasources.remote.models.ApiResponse
import co.quaneno.android.core.internal.data.repository.AuthRepository
import co.quaneno.android.core.internal.data.repository.ConfigRepository
import co.quaneno.android.core.internal.di.OSTCoreKoinComponent
import co.quaneno.android.core.internal.logging.dataDogInstance
import co.quaneno.android.core.internal.utils.PreferenceManager
import com.datadog.android.Datadog

/**
 * Default implementation of Authentication interface.
 * Handles device registration, authentication, and local data cleanup.
 *
 */
internal class AuthenticationImpl(
    private val appContext: Context,
    private val authRepo: AuthRepository,
    private val configRepo: ConfigRepository,
    private val logger: OSTLogHandler,
    private val analytics: OSTAnalyticsHandler,
    private val preferenceManager: PreferenceManager,
    private val motionMeasurementDao: MotionMeasurementDao,
    private val bgDao: BgSampleDao,
    private val analyzedBgSampleDao: AnalyzedBgSampleDao
) : Authentication, OSTCoreKoinComponent {

    companion object {
        private const val TAG = "AuthenticationImpl"
    }

    /**
     * Clear all local data when device is re-registered with different account.
     * Clears the local measurement tables and the stored preferences.
     */
    private suspend fun clearLocalData() {
        // The tables are cleared before the preferences, and the caller re-authenticates only
        // after all four calls return.
        motionMeasurementDao.clearAll()
        bgDao.clearAll()
        analyzedBgSampleDao.clearAll()
        preferenceManager.clearAll()
    }

    /**
     * Register device with the backend.
     *
     * @param customerId Customer distinct ID
     * @param appId App ID
     * @param apiKey API key
     * @param identityVerification Optional identity verification value
     * @return OSTInitResult with success/failure details
     */
    private suspend fun register(
        customerId: String,
        appId: String,
        apiKey: String,
        identityVerification: String?
    ): OSTInitResult {
        // This is set before any early return, so logs from a failed or skipped registration are
        // still tagged with this customer.
        Datadog.setUserInfo(
            id = customerId,
            sdkCore = dataDogInstance(appContext)
        )

        // stop if already authenticated
        if (authRepo.isRegistered()) {
            // A different customer on this device wipes the previous user's local data, which
            // also drops the stored token, and then registers as on a first registration: the
            // uuid check, device info update, config refresh and analytics below all run.
            if (authRepo.authenticatedCustomerUserId != customerId) {
                logger.i(TAG, "Device registered with different user, clear local data and re-register")
                clearLocalData()
                return register(customerId, appId, apiKey, identityVerification)
            } else {
                logger.d(TAG, "Device already registered")
                // The same customer is already registered, so no backend call is made.
                return OSTInitResult.Success(customerId)
            }
        }

        logger.i(TAG, "Device not registered")
        val errorMessage = "Device registration failed"
        val initResult =  authRepo.auth(appId, customerId, apiKey, identityVerification)

        // A Success with a null or blank uuid counts as a failure. Either case reports only the
        // generic message.
        if (initResult is OSTInitResult.Error ||
            (initResult as? OSTInitResult.Success)?.uuid.isNullOrBlank()
        ) {
            logger.w(TAG, errorMessage)
            return OSTInitResult.Error(errorMessage)
        }

        logger.i(TAG, "Device registered successfully")

        // override default device attributes with the authenticated device information
        authRepo.updateDeviceInfo()

        // fetch configuration
        configRepo.refresh("device registration")

        // identify the user, set super/user properties and track the connect event
        val uuid = (initResult as? OSTInitResult.Success)?.uuid ?: ""
        // An empty string stands in when no device UUID is stored.
        val agentUUID = authRepo.authenticatedDeviceUUID ?: ""

        analytics.identifyUser(uuid)
        // Integer division truncates to whole hours. For example, 9,000,000 ms since first seen
        // gives 9,000 s, then 150 min, then 2 hours.
        analytics.setSuperProperties(
            mapOf(
                "onestep_sdk_version_name" to "1.1.2-beta01-core",
                "onestep_sdk_version_code" to 10102,
                "installation_uuid" to preferenceManager.installationUUID,
                "agent_uuid" to agentUUID,
                "hours_since_installation" to (System.currentTimeMillis() - preferenceManager.firstSeen) / 1000 / 60 / 60
            )
        )
        analytics.setUserProperties(
            mapOf(
                "SDK Version Code" to 10102,
                "SDK App ID" to appId,
                "Customer Distinct ID" to customerId,
                "OneStep User UUID" to uuid
            )
        )
        analytics.trackEvent(eventName = "sdk_connect", external = true)

        return OSTInitResult.Success(customerId)
    }

    override suspend fun authenticate(
        distinctId: String,
        appId: String,
        apiKey: String,
        identityVerification: String?,
        userAttributes: OSTUserAttributes?
    ): OSTInitResult {
        // If registration fails, the error is returned and the profile is never updated.
        val result = register(distinctId, appId, apiKey, identityVerification)
        if (result is OSTInitResult.Error) {
            logger.w(TAG, "authenticate() - init failed", mapOf("error" to result.message))
            return result
        }

        if (userAttributes != null) {
            logger.d(TAG, "updating profile attributes: ${userAttributes.attributes}")
            // A failed profile update is only logged and does not change the result, so
            // authenticate still reports Success.
            when (val updateResponse = authRepo.updateProfile(userAttributes)) {
                is ApiResponse.Failure -> {
                    logger.e(TAG, "update profile attributes failed", updateResponse.error)
                }
                else -> {
                    //success
                }
            }
        }
        return result
    }


}
