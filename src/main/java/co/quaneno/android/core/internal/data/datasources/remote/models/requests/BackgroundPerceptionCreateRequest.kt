/*
 * Holds the request body for creating a background perception record: a capture time, a stored
 * object's key and bucket, a locale and an integer trigger, with snake_case JSON keys.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.requests

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BackgroundPerceptionCreateRequest(
    val uuid: String,
    @SerialName("perceive_time") val perceiveTime: String,
    @SerialName("s3_key") val s3Key: String,
    val bucket: String,
    @SerialName("retention_expires_at")
    val retentionExpiresAt: String? = null,
    val locale: String,
    val trigger: Int
)
