/*
 * Shows the care log Compose screen for the patient held in the activity-scoped
 * ClinicianPatientViewModel. Selecting an entry opens the clinician summary through a result
 * launcher. A non-null result removes that entry from the view model's list locally, without a
 * refresh. The second screen callback clears the comparison navigation destination.
 */
package com.lorvorix.clinician.patientOverview

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import com.lorvorix.clinician.activityComparison.CareLogCompareFragment
import com.lorvorix.clinician.viewmodel.ClinicianPatientViewModel
import com.lorvorix.compose.ui.careLog.CareLogScreen
import com.lorvorix.compose.ui.careLog.CareLogUtil
import com.lorvorix.data2.domain.careLog.CareLogUi
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClinicianCareLogFragment : Hilt_ClinicianCareLogFragment() {

    companion object {
        val TAG: String = ClinicianCareLogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): ClinicianCareLogFragment {
            return ClinicianCareLogFragment()
        }
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share this patient and care
     * log state.
     */
    private val viewModel: ClinicianPatientViewModel by activityViewModels()

    private val summaryLauncher = CareLogUtil.createSummaryResultLauncher(
        this,
        CareLogCompareFragment.TAG
    ) {
        // A null result leaves the list unchanged.
        if (it != null) {
            viewModel.removeCareLogItemLocally(it)
        }
    }


    @Composable
    override fun SetComposeContent() {
        // The SnackbarHostState is built inline on each composition, so it does not survive
        // recomposition.
        CareLogScreen(
            viewModel,
            TAG,
            SnackbarHostState(),
            { careLogUi: CareLogUi, clearRecommendation: Boolean ->
                viewModel.hasToRefreshCareLog = false
                // The screen's clearRecommendation flag is passed through unchanged with the
                // patient's UUID.
                CareLogUtil.launchClinicianSummary(
                    this,
                    careLogUi,
                    viewModel.patientUuid,
                    clearRecommendation,
                    summaryLauncher
                )
            },
            {
                // A null compareUuids leaves no comparison selected.
                viewModel.setNavigationDestination(compareUuids = null)
            }
        )
    }
}
