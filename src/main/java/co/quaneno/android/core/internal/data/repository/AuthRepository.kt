/*
 * Contract for SDK authentication and session state: auth trades app credentials and a distinct id
 * for an OSTInitResult, the authenticated properties and isRegistered expose the stored session,
 * and device info and profile updates go to the backend.
 */
package co.quaneno.android.core.internal.data.repository

import co.quaneno.android.core.external.models.sdkOut.OSTInitResult
import co.quaneno.android.core.external.models.sdkOut.OSTUserAttributes
import co.quaneno.android.core.internal.data.datasources.remote.models.ApiResponse

interface AuthRepository {
    suspend fun auth(
        appId: String,
        distinctId: String,
        apiKey: String,
        identityVerification: String? = null,
    ): OSTInitResult

    suspend fun updateDeviceInfo()

    suspend fun updateProfile(userAttributes: OSTUserAttributes): ApiResponse<Unit>

    val authenticatedCustomerUserId: String?

    val authenticatedDeviceUUID: String?

    val authenticatedUserUUID: String?

    fun isRegistered(): Boolean
}
