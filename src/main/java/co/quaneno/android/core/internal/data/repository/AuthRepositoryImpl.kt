/*
 * Connects the SDK to the remote backend and keeps the resulting session in PreferenceManager.
 * auth sends a ConnectV2Request with the device id from DeviceInfoProvider; on success register
 * stores the token and identifiers, which the authenticated getters and isRegistered read back.
 * updateDeviceInfo and updateProfile send further requests through the same RemoteDataSource.
 */
package co.quaneno.android.core.internal.data.repository

import android.content.Context
import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.external.models.sdkOut.OSTInitResult
import co.quaneno.android.core.external.models.sdkOut.OSTUserAttributes
import co.quaneno.android.core.internal.data.datasources.remote.RemoteDataSource
import co.quaneno.android.core.internal.data.datasources.remote.models.ApiResponse
import co.quaneno.android.core.internal.data.datasources.remote.models.NetworkUpdateProfile
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.ConnectV2Request
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.DeviceInfoRequest
import co.quaneno.android.core.internal.data.provider.DeviceInfoProvider
import co.quaneno.android.core.internal.di.OSTCoreKoinComponent
import co.quaneno.android.core.internal.utils.PreferenceManager

internal class AuthRepositoryImpl(
    private val context: Context,
    private val preferenceManager: PreferenceManager,
    private val remoteDateSource: RemoteDataSource,
    private val logger: OSTLogHandler,
    private val deviceInfoProvider: DeviceInfoProvider,
) : AuthRepository,
    OSTCoreKoinComponent {
    companion object {
        const val SDK_CONNECT_ERROR = "SDK connect error"
        const val UPDATE_SUCCESS_MESSAGE = "Update profile success"
        const val UPDATE_ERROR_MESSAGE = "Update profile error"
        private val TAG = AuthRepositoryImpl::class.simpleName ?: "AuthRepositoryImpl"
    }

    /**
     * Overwrites all six stored session values; since workspaceId and orgId default to null, a
     * call omitting them clears previously stored ones.
     */
    private fun register(
        apiToken: String?,
        deviceId: String?,
        customerDistinctId: String?,
        patientId: String?,
        workspaceId: String? = null,
        orgId: String? = null,
    ) {
        // Logs the identifiers but not the token; toString turns a null id into the text "null"
        // rather than failing.
        logger.d(
            TAG,
            "register",
            mapOf(
                "deviceId" to deviceId.toString(),
                "customerDistinctId" to customerDistinctId.toString(),
                "patientId" to patientId.toString(),
            )
        )
        preferenceManager.apiToken = apiToken
        preferenceManager.deviceId = deviceId
        preferenceManager.customerDistinctId = customerDistinctId
        preferenceManager.patientId = patientId
        preferenceManager.workspaceId = workspaceId
        preferenceManager.orgId = orgId
    }

    override suspend fun auth(
        appId: String,
        distinctId: String,
        apiKey: String,
        identityVerification: String?,
    ): OSTInitResult {
        // The request combines the caller's credentials with the device id read from
        // DeviceInfoProvider; identityVerification may stay null.
        val connectRequest =
            ConnectV2Request(
                appId,
                apiKey,
                distinctId,
                deviceInfoProvider.getDeviceId(
                    context = context
                ),
                identityVerification
            )
        val response = remoteDateSource.connect(connectRequest)
        return when (response) {
            is ApiResponse.Success -> {
                val body = response.value
                // The server's agentUuid is stored as deviceId, while customerDistinctId is the
                // caller's own distinctId, so authenticatedCustomerUserId returns exactly what was
                // passed to auth.
                register(
                    apiToken = body.apiToken,
                    deviceId = body.agentUuid,
                    customerDistinctId = distinctId,
                    patientId = body.patientUuid,
                    workspaceId = body.workspaceUUid,
                    orgId = body.orgUuid
                )
                OSTInitResult.Success(body.patientUuid)
            }

            is ApiResponse.Failure -> {
                logger.w(TAG, "$SDK_CONNECT_ERROR: ${response.error.message}")
                // A failure leaves stored preferences untouched; when the error has no message the
                // result carries the fixed SDK_CONNECT_ERROR text.
                OSTInitResult.Error(response.error.message ?: SDK_CONNECT_ERROR)
            }
        }
    }

    /**
     * These getters read PreferenceManager on every access, so they reflect the latest register
     * call.
     */
    override val authenticatedCustomerUserId: String?
        get() {
            return preferenceManager.customerDistinctId
        }

    override val authenticatedDeviceUUID: String?
        get() {
            return preferenceManager.deviceId
        }

    override val authenticatedUserUUID: String?
        get() {
            return preferenceManager.patientId
        }

    /**
     * A token that is missing or only whitespace, such as "  ", counts as not registered.
     */
    override fun isRegistered(): Boolean {
        val apiToken = preferenceManager.apiToken
            ?: return false

        return apiToken.isNotBlank()
    }

    override suspend fun updateDeviceInfo() {
        // Each granted check, and the background-monitoring preference, adds its own fixed code;
        // with only activity recognition and battery-optimization exemption granted the list is
        // [8, 32].
        val permissions = mutableListOf<Int>()
        if (deviceInfoProvider.permissionActivityRecognition(context = context)) {
            permissions.add(8)
        }
        if (deviceInfoProvider.permissionAccessFineLocation(context = context)) {
            permissions.add(16)
        }
        if (deviceInfoProvider.permissionIgnoreBatteryOptimizations(context = context)) {
            permissions.add(32)
        }
        if (preferenceManager.registerBackgroundMonitoring) {
            permissions.add(128)
        }

        logger.d(
            TAG,
            "updateDeviceInfo"
        )
        // Sends version, model, OS level, language and the permission codes; the result of the
        // call is not inspected here.
        remoteDateSource.updateDeviceInfo(
            DeviceInfoRequest(
                version = deviceInfoProvider.version,
                versionCode = deviceInfoProvider.versionCode,
                manufacturer = deviceInfoProvider.manufacturer,
                model = deviceInfoProvider.model,
                googleSdkVersion = deviceInfoProvider.sdkVersion,
                locale = deviceInfoProvider.localeLanguage,
                permissions = permissions
            )
        )
    }

    override suspend fun updateProfile(
        userAttributes: OSTUserAttributes,
    ): ApiResponse<Unit> {
        // Converts the attributes to the network model and returns the remote response unchanged;
        // the two branches differ only in log level and message.
        val networkUpdateProfile = NetworkUpdateProfile.fromUserAttributes(userAttributes)
        val response = remoteDateSource.updateProfile(networkUpdateProfile)
        return when (response) {
            is ApiResponse.Failure -> {
                logger.w(TAG, "$UPDATE_ERROR_MESSAGE: ${response.error.message}")
                response
            }

            is ApiResponse.Success -> {
                logger.d(TAG, UPDATE_SUCCESS_MESSAGE)
                response
            }
        }
    }
}
