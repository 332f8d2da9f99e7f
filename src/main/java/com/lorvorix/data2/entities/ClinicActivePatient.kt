/*
 * Wraps a read-only list of PatientInfo values in a single result field.
 */
package com.lorvorix.data2.entities

data class ClinicActivePatient(
    val result: List<PatientInfo>
)
