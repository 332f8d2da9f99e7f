/*
 * Groups nullable, mutable fall-risk, surgery-date and fall-risk-completion values in one record.
 */
package com.lorvorix.data2.entities

data class MedicalInformation(
    var fallRisk: FallRisk?,
    var surgeryDate: String?,
    var fallRiskCompletion: FallRiskProtocolCompletion?
)
