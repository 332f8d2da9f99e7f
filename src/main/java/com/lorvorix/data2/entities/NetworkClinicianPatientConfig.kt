/*
 * Bundles diagnosis and task lists with a fall-risk value, which may be null.
 */
package com.lorvorix.data2.entities

data class NetworkClinicianPatientConfig(
    var diagnosis: ArrayList<Diagnosis>,
    var fallRisk: BaseUnifiedFallRiskOut?,
    var tasks: ArrayList<Tasks>
)
