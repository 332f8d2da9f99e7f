/*
 * Exposes medicalDeviceAdjustments, a read-only List of MedicalDeviceResponse values, as its sole
 * field.
 */
package com.lorvorix.data2.entities

data class ClinicalInfo(
    val medicalDeviceAdjustments: List<MedicalDeviceResponse>
)
