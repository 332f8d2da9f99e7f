/*
 * Shows a comparison dialog as Compose content, using two view models scoped to the host activity,
 * so it shares their state with the screen that opened it. Scope chips come only from scopes with
 * at least one measurement. Choosing a measurement to compare sends an ordered pair of UUIDs to
 * the summary view model for trend data, then closes the dialog. Opening a care-log summary goes
 * through a result launcher, and its returned string removes that care-log item locally.
 */
package com.lorvorix.clinician.activityComparison

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import com.lorvorix.clinician.viewmodel.ClinicianPatientViewModel
import com.lorvorix.compose.ui.careLog.CareLogUtil
import com.lorvorix.compose.ui.summaryComparison.SummaryComparisonScreen
import com.lorvorix.data2.domain.careLog.SelectableMeasurement
import com.lorvorix.summary.newSummary.SummaryViewModel
import com.lorvorix.utils.DateUtility
import com.ralvino.android.Style
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SummaryComparisonFragment : Hilt_SummaryComparisonFragment() {
    /**
     * Shows the fragment as a dialog through the style's dialog theme.
     */
    override fun getTheme() = Style.DialogTheme

    companion object {
        val TAG: String = SummaryComparisonFragment::class.java.simpleName

        fun newInstance() = SummaryComparisonFragment()
    }

    /**
     * Activity-scoped, so values written here, like hasToRefreshCareLog, are seen by the host
     * activity.
     */
    private val viewModel: ClinicianPatientViewModel by activityViewModels()
    private val summaryViewModel: SummaryViewModel by activityViewModels()

    @Composable
    override fun SetComposeContent() {
        SummaryComparisonScreen(
            viewModel = viewModel,
            excludedPerceptionUUID = summaryViewModel.perceptionUUID,
            tag = TAG,
            chipList = summaryViewModel.comparableScopes.filter { it.numberOfMeasurements > 0 },
            activityName = summaryViewModel.activityName,
            patientUuid = summaryViewModel.patientUUID,
            onBackPressedCallback = { dismiss() },
            onCompareClick = { scope, selectedMeasurement -> onCompare(scope, selectedMeasurement) },
            onSummaryClick = { careLog, viewDismiss ->
                viewModel.hasToRefreshCareLog = false
                CareLogUtil.launchClinicianSummary(
                    context = this,
                    data = careLog,
                    isMeasurement = viewDismiss,
                    patientUuid = viewModel.patientUuid,
                    launcher = summaryLauncher
                )
            }
        )
    }

    private fun onCompare(scope: String, selectedMeasurement: SelectableMeasurement) {
        // Set before trend data is requested so the trend header is shown by date.
        summaryViewModel.showTrendHeaderByDate = true
        // perceiveTime is multiplied by 1000 to turn seconds into milliseconds. When no summary
        // data has loaded, 0 gives the epoch's date.
        val perceptionMeasurement = SelectableMeasurement(
            uuid = viewModel.perceptionUuid,
            date = DateUtility.getLongDateAsString(
                (summaryViewModel.summaryData.value?.data?.perceiveTime ?: 0L) * 1000,
                "yyyy-MM-dd"
            )
        )

        // Most recent measurement first
        val sortedDescending = listOf(selectedMeasurement, perceptionMeasurement).sortedByDescending { it.date }

        // Because "yyyy-MM-dd" strings sort in date order, the newer measurement comes first. The
        // sort is stable, so on equal dates the selected measurement stays first.
        val comparisonId = sortedDescending.first().uuid
        // Slot 0 always holds the same UUID as comparisonId, and slot 1 the older one.
        val toCompareUuids = arrayOf("", "")

        toCompareUuids[0] = sortedDescending.first().uuid
        toCompareUuids[1] = sortedDescending.last().uuid

        summaryViewModel.getTrendData(
            perceptionUuid = comparisonId,
            scope = scope,
            compareUuids = toCompareUuids.toList()
        )
        dismiss()
    }

    /**
     * Created as a property initializer, so the launcher is registered before the fragment starts,
     * as activity result launchers require.
     */
    private val summaryLauncher = CareLogUtil.createSummaryResultLauncher(
        context = this,
        tag = CareLogCompareFragment.TAG
    ) {
        onSummaryResult(it)
    }

    private fun onSummaryResult(result: String?) {
        // A null result does nothing.
        result?.let(viewModel::removeCareLogItemLocally)
    }
}
