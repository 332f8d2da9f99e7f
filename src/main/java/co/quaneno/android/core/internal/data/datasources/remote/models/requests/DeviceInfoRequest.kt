/*
 * Carries device and app details as a serializable request body.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.requests

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only versionCode and googleSdkVersion get snake_case keys; every other property serializes under
 * its own name.
 */
@Serializable
@Keep
data class DeviceInfoRequest(
    val version: String,
    @SerialName("version_code")
    val versionCode: Int,
    val manufacturer: String,
    var model: String,
    @SerialName("google_sdk_version")
    var googleSdkVersion: Int,
    var locale: String,
    var permissions: List<Int>
)
