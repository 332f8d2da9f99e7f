/*
 * Serializable record of one background walk: a required timestamp string, optional local date and
 * metadata, and a name-to-float map under the "parameters" key.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.dto

import co.quaneno.android.core.external.models.measurement.OSTBackgroundMetadata
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When "parameters" is missing, params becomes an empty map rather than null.
 */
@Serializable
data class BackgroundWalkDto(
    val timestamp: String,
    @SerialName("date_local")
    val dateLocal: String? = null,
    val metadata: OSTBackgroundMetadata? = null,
    @SerialName("parameters")
    val params: Map<String, Float>? = emptyMap()
)
