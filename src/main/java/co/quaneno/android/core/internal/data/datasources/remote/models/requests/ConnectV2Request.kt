/*
 * Holds the connect request body: organization, API key and distinct ID, plus a nullable device ID
 * and identity verification HMAC hex digest.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.requests

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * deviceId and identityVerification are var, so they can be changed after construction. Both have
 * no default, so callers must pass them, even as null.
 */
@Serializable
@Keep
data class ConnectV2Request(
    @SerialName("org_uuid") val orgUuid: String,
    @SerialName("api_key") val apiKey: String,
    @SerialName("distinct_id") val distinctId: String,
    @SerialName("device_id") var deviceId: String?,
    @SerialName("identity_verification_hmac_hexdigest")
    var identityVerification: String?
)
