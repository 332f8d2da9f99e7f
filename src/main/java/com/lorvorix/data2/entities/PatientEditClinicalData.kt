/*
 * Every field defaults to null except kLevel, which each constructor call must supply, even if
 * only as null.
 */
package com.lorvorix.data2.entities

data class PatientEditClinicalData(
    val heightCm: Int? = null,
    val weightKg: Int? = null,
    val assistiveDevice: String? = null,
    val nonAmbulatory: Boolean? = null,
    val externalEmrId: String? = null,
    val kLevel: Int?
)
