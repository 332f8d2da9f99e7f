/*
 * Models the serializable request body for creating an in-app perception record. Required fields
 * carry the uuid, activity type, perceive time, s3Key and bucket, locale and seconds; tags default
 * to an empty list and every other field defaults to null.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.requests

import androidx.annotation.Keep
import co.quaneno.android.core.external.models.measurement.OSTActivityType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
@Keep
public data class InAppPerceptionCreateRequest(
    val uuid: String,
    @SerialName("activity_name") val activityType: OSTActivityType,
    @SerialName("perceive_time") val perceiveTime: String,
    @SerialName("s3_key") val s3Key: String,
    val bucket: String,
    val locale: String,
    val seconds: Int,
    val tags: List<String> = listOf(),
    @SerialName("retention_expires_at") val retentionExpiresAt: String? = null,
    @SerialName("custom_metadata") val customMetadata: Map<String, JsonElement>? = null,
    val note: String? = null,
    @SerialName("assistive_device") val assistiveDevice: Int? = null,
    @SerialName("level_of_assistance") val levelOfAssistance: Int? = null,
    @SerialName("geo_lat") val latitude: Double? = null,
    @SerialName("geo_lng") val longitude: Double? = null,
    val pedometer: Int? = null,
)
