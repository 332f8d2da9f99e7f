/*
 * Hosts the Compose screen that compares a patient's measurement care logs, wiring shared view
 * models to CompareActivitiesContent. Each recomposition collects the filtered care log map and
 * builds the filter list from measurement-type activities. Filter changes, summary opens and
 * comparisons go back to the view models. A result launcher removes an item locally when the
 * summary reports a removed id. Comparing first requests trend data for the selected measurements
 * and then sets the navigation destination.
 */
package com.lorvorix.clinician.activityComparison

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import com.lorvorix.clinician.viewmodel.ClinicianPatientViewModel
import com.lorvorix.compose.ui.careLog.CareLogUtil
import com.lorvorix.data.ActivityName
import com.lorvorix.data.ClinicianActivity
import com.lorvorix.data.ClinicianActivityType
import com.lorvorix.data.SimplifiedClinicianActivity
import com.lorvorix.data2.domain.careLog.CareLogUi
import com.lorvorix.data2.domain.careLog.SelectableMeasurement
import com.lorvorix.summary.newSummary.SummaryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CareLogCompareFragment: Hilt_CareLogCompareFragment() {
	companion object {
		val TAG: String = CareLogCompareFragment::class.java.simpleName
		
		fun newInstance(): CareLogCompareFragment {
			return CareLogCompareFragment()
		}
	}
	
	/**
	 * Both view models are activity-scoped, so their state is shared with other fragments of the
	 * same activity.
	 */
	private val viewModel: ClinicianPatientViewModel by activityViewModels()
	private val summaryViewModel: SummaryViewModel by activityViewModels()
	
	private val summaryLauncher = CareLogUtil.createSummaryResultLauncher(
		context = this,
		tag = TAG,
		onResult = { removedItemId: String? ->
			if (removedItemId != null) {
				// Only a non-null id removes an item; a null result leaves the list unchanged.
				viewModel.removeCareLogItemLocally(removedItemId)
			}
		}
	)

	@Composable
	override fun SetComposeContent() {
		
		val filteredCareLogList by viewModel.filteredCareLogList.collectAsState()
		
		val filterCareLog = filteredCareLogList
		
		// Only entries whose type is MEASUREMENT become filter options, each titled through
		// ActivityName.
		val patientActivities = (
			ClinicianActivity.entries.filter {
				it.type == ClinicianActivityType.MEASUREMENT
			}.map{
				SimplifiedClinicianActivity(
					key = it.key,
					title = ActivityName.getActivityTitle(it.key, true)
				)
			}
		)
		// Counts items across all groups, e.g. lists of 2 and 3 give 5.
		val totalCareLogs = filteredCareLogList.values.flatten().size
		// The default filter entry is built from WALK's key and title.
		val allActivities = ClinicianActivity.WALK.let{
			SimplifiedClinicianActivity(
				key = it.key,
				title = ActivityName.getActivityTitle(it.key, true)
			)
		}
		
		CompareActivitiesContent(
			data = filterCareLog,
			onFilterChange = { activityKey: String ->
				viewModel.updateActivityFilter(activityKey)
			},
			onBackPressedCallback = {
				requireActivity().onBackPressed()
			},
			defaultActivityFilter = allActivities,
			initialFilterList = patientActivities,
			listSize = totalCareLogs,
			onSummaryClick = { item: CareLogUi, fromCompare: Boolean ->
				viewModel.hasToRefreshCareLog = false
				CareLogUtil.launchClinicianSummary(this, item, viewModel.patientUuid, fromCompare, summaryLauncher)
			},
			onCompareClick = { compareUuids: Set<SelectableMeasurement> ->
				summaryViewModel.showTrendHeaderByDate = true
				val sortedByDate = compareUuids.sortedByDescending { it.date }
				// trend between the newest and the oldest selected measurement
				summaryViewModel.getTrendData(
					sortedByDate.first().uuid,
					"last",
					listOf(sortedByDate.first().uuid, sortedByDate.last().uuid)
				)
				viewModel.setNavigationDestination(compareUuids = compareUuids.toList())
			}
		)
	}
	
}
