package co.quaneno.android.core.external.models.measurement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What was recorded with a motion measurement. assistiveDevice and levelOfAssistance hold the
 * codes of [OSTAssistiveDevice] and [OSTLevelOfAssistance].
 */
@Serializable
data class OSTMeasurementMetadata(
    val locale: String? = null,
    val seconds: Int? = null,
    val steps: Int? = null,
    @SerialName("last_modified") val lastModified: String? = null,
    @SerialName("geo_lat") val geoLat: Double? = null,
    @SerialName("geo_lng") val geoLng: Double? = null,
    @SerialName("data_path") val dataPath: String? = null,
    val note: String? = null,
    val tags: List<String> = emptyList(),
    @SerialName("assistive_device") val assistiveDevice: Int? = null,
    @SerialName("level_of_assistance") val levelOfAssistance: Int? = null
)
