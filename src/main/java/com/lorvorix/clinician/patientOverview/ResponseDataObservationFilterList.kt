/*
 * Builds the composable for the fall-risk filter row, seeding the selection from the shared view
 * model and sending clicks back to it; a null list throws at the not-null assertion.
 */
package com.lorvorix.clinician.patientOverview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.lorvorix.data2.entities.FallRiskFilter

internal fun ResponseDataObservationFilterList(
    filterList: List<FallRiskFilter>?,
    fragment: ClinicianOverviewFragment
): @Composable () -> Unit = {
    FallRiskFilterSection(
        fallRiskFilterList = filterList!!,
        currentSelectedFilter = fragment.viewModel.selectedFilterType,
        onFilterSelected = remember(
            fragment.viewModel
        ) {
            // Remembered per view model, so the same handler instance survives recompositions.
            FallRiskFilterSelectedHandler(
                fragment.viewModel
            )
        }
    )
}
