/*
 * Bundles a clinical record, user and patient with nullable workspace and country code.
 */
package com.lorvorix.data2.entities

data class GeneralInfo(
    var workspace: String?,
    var countryCode: String?,
    var clinicalRecord: ClinicalRecord,
    var user: User,
    var patient: Patient
) {
}
