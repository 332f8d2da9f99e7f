/*
 * Forwards a picked fall-risk filter type to the view model's onFallRiskFilterSelected, acting as
 * the filter row's callback.
 */
package com.lorvorix.clinician.patientOverview

import com.lorvorix.clinician.viewmodel.ClinicianPatientViewModel

internal class FallRiskFilterSelectedHandler(private val receiver: ClinicianPatientViewModel) : (Int) -> Unit {
    override fun invoke(filterType: Int) {
        receiver.onFallRiskFilterSelected(filterType)
    }
}
