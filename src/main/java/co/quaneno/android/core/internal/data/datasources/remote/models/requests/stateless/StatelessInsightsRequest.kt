/*
 * Defines a serializable request body that pairs an identifier, written under the JSON key "id",
 * with a NoRetentionDataRequest payload.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.requests.stateless

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatelessInsightsRequest(
    @SerialName("id")
    val uuid: String,
    val data: NoRetentionDataRequest,
)
