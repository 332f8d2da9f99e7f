/*
 * Immutable device record with a uuid and a Long timestamp; the name and description are optional.
 */
package com.lorvorix.data2.entities

data class MedicalDeviceResponse(
    val uuid: String,
    val timestamp: Long,
    val medicalDeviceName: String? = null,
    val description: String? = null
)
