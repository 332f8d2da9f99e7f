/*
 * Holds the result of a connect call, decoded from JSON by kotlinx.serialization: an API token
 * plus agent and patient identifiers.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if api_token, agent_uuid or patient_uuid is missing, while workspace and org ids
 * default to null when absent.
 */
@Serializable
data class ConnectV2Response(
    @SerialName("api_token") val apiToken: String,
    @SerialName("agent_uuid") val agentUuid: String,
    @SerialName("patient_uuid") val patientUuid: String,
    @SerialName("workspace_uuid") val workspaceUUid: String? = null,
    @SerialName("org_uuid") val orgUuid: String? = null
)
