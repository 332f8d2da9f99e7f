/*
 * Decodes two feature switches from a JSON response with kotlinx.serialization.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both flags default to null, so a missing key stays distinct from an explicit false.
 */
@Serializable
data class FeaturesResponse(
    @SerialName("terminate_network_traffic") val terminateNetworkTraffic: Boolean? = null,
    @SerialName("terminate_background_monitoring") val terminateBackgroundMonitoring: Boolean? = null,
)
