/*
 * Holds the token, patient and agent identifiers, optional contact details and network
 * configuration from registration.
 */
package com.lorvorix.data

import com.lorvorix.data2.entities.NetworkConfig

data class RegistrationResponse(
    val apiToken: String,
    val patientUuid: String,
    val agentUuid: String,
    val patientEmail: String?,
    val patientPhone: String?,
    val config: NetworkConfig
)
