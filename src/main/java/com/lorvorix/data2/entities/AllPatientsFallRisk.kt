/*
 * Wraps a read-only list of PatientFallRisk entries in a single object.
 */
package com.lorvorix.data2.entities

data class AllPatientsFallRisk(
    val fallRisk: List<PatientFallRisk>
)
