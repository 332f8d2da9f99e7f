/*
 * Immutable request payload whose timestamp is a String, unlike MedicalDeviceResponse's Long.
 */
package com.lorvorix.data2.entities

data class MedicalDeviceRequest(
    val patientUuid: String,
    val timestamp: String,
    val medicalDeviceName: String? = null,
    val description: String? = null
)
