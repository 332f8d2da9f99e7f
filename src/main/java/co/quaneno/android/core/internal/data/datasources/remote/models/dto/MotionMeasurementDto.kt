/*
 * Models one motion measurement record for the remote data source, serialized with
 * kotlinx.serialization; only id, timestamp and type must be present.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.dto

import co.quaneno.android.core.external.models.measurement.OSTError
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * A missing parameters key yields an empty map, while an explicit null yields null; customMetadata
 * keeps raw JsonElement values, so any JSON shape decodes.
 */
@Serializable
data class MotionMeasurementDto(
    val id: String,
    val status: Int? = null,
    val timestamp: String,
    @SerialName("upload_time")
    val uploadTime: String? = null,
    val type: String,
    @SerialName("custom_metadata")
    val customMetadata: Map<String, JsonElement> = emptyMap(),
    val metadata: MeasurementMetadataDto = MeasurementMetadataDto(),
    @SerialName("parameters")
    val params: Map<String, Float>? = emptyMap(),
    val error: OSTError? = null,
    @SerialName("result_state")
    val resultState: Int? = null,
)
