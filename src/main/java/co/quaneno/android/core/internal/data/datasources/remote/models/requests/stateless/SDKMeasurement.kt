/*
 * Holds one measurement as a kotlinx-serializable model for a remote request body.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.requests.stateless

import co.quaneno.android.core.external.models.measurement.OSTMeasurementMetadata
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties marked with SerialName use the snake_case JSON keys shown. The nullable fields
 * default to null, so only uuid, timestampLocal and type must be passed when constructing.
 */
@Serializable
data class SDKMeasurement(
    @SerialName("id") val uuid: String,
    val error: Int? = null,
    @SerialName("result_state") val resultState: Int? = null,
    @SerialName("timestamp_local") val timestampLocal: String,
    val type: String,
    val metadata: OSTMeasurementMetadata? = null,
    @SerialName("parameters") val params: Map<String, Float>? = null
)
