/*
 * Serializable request model that pairs a local date with float parameters keyed by name.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.requests.stateless

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are required, and dateLocal is written under the JSON key date_local.
 */
@Serializable
data class SdkDailyBackgroundMeasurement(
    @SerialName("date_local") val dateLocal: String,
    val parameters: Map<String, Float>
)
