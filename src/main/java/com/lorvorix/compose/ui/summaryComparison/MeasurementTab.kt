/*
 * Shows a patient's care log grouped by date so the clinician can pick one measurement to compare
 * against. MeasurementTab collects the view model's careLog state, calls getPatientCareLog when a
 * refresh is flagged, and switches on the load status: a spinner while loading, an empty view for
 * null data, a snackbar on error. On success it groups the list and hands it to
 * SpecificMeasurementContent, keeping the set of expanded row IDs itself and passing down a toggle
 * callback. SpecificMeasurementContent keeps the chosen uuid locally, draws sticky date headers
 * over selectable rows, and enables the compare button only once a uuid is chosen.
 */
package com.lorvorix.compose.ui.summaryComparison

import com.lorvorix.compose.ui.careLog.CareLogUtil.toggleExpansion
import com.lorvorix.data2.repository.CareLogRepositoryImpl.Companion.getGroupedCareLogs
import android.annotation.SuppressLint

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorvorix.clinician.viewmodel.ClinicianPatientViewModel
import com.lorvorix.compose.ui.careLog.CareLogDateHeader
import com.lorvorix.compose.ui.careLog.CareLogEmptyStateView
import com.lorvorix.compose.ui.careLog.CareLogItemWithSingleComparisonChoice
import com.lorvorix.compose.ui.careLog.CareLogUtil
import com.lorvorix.compose.ui.component.OneStepCircularProgressIndicator
import com.lorvorix.compose.ui.component.OnestepPrimaryButton
import com.lorvorix.compose.ui.component.OnestepPrimaryText
import com.lorvorix.compose.ui.theme.white
import com.lorvorix.data2.domain.careLog.CareLogUi
import com.lorvorix.data2.domain.careLog.SelectableMeasurement
import com.lorvorix.data2.repository.CareLogRepositoryImpl
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.CelloLog
import com.ralvino.android.R

@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun MeasurementTab(
    viewModel: ClinicianPatientViewModel,
    excludedPerceptionUUID: String,
    tag: String,
    activityName: String,
    patientUuid: String,
    snackbarHostState: SnackbarHostState,
    initialSelectedActivity: String,
    onItemSelect: (SelectableMeasurement) -> Unit,
    onCompareClick: () -> Unit,
    onSummaryClick: (CareLogUi, Boolean) -> Unit
) {
    val careLog by viewModel.careLog.collectAsState()

    // Holds the uniqueID of each expanded row; remembered so it survives recomposition, but it
    // starts empty again if this composable leaves and re-enters composition.
    val expandedItems = remember { mutableStateOf<Set<String>>(emptySet()) }

    val context = LocalContext.current

    // Reruns whenever activityName changes, but fetches only while hasToRefreshCareLog is true.
    // The flag is cleared whether or not a fetch ran, so the first run with the flag set fetches
    // once, and a later activity change reuses the loaded data unless something sets the flag
    // again.
    LaunchedEffect(activityName) {
        if(viewModel.hasToRefreshCareLog) {
            viewModel.getPatientCareLog(patientUuid, activityName, excludedPerceptionUUID)
        }
        viewModel.hasToRefreshCareLog = false
    }

    val status = careLog.status
    when(status) {
        Status.LOADING -> {
            CelloLog.d(tag, "get care log - loading")
            OneStepCircularProgressIndicator()
        }
        Status.SUCCESS -> {
            val list = careLog.data

            // Null data shows the empty view here; an empty non-null list goes to the else branch
            // instead, where SpecificMeasurementContent shows its own empty row because listSize
            // is 0.
            if(list == null) {
                CareLogEmptyStateView(true)

            } else {
                val groupedCareLogs = list.getGroupedCareLogs()

                SpecificMeasurementContent(
                    groupedCareLogs,
                    expandedItems.value,
                    list.size,
                    initialSelectedActivity = initialSelectedActivity,
                    onSummaryClick = onSummaryClick,
                    onItemSelect = onItemSelect,
                    onCompareClick = onCompareClick,
                ) { id ->
                    expandedItems.value = expandedItems.value.toggleExpansion(id)
                }
            }
        }
        Status.ERROR -> {

            // Keyed on the host state, so the message shows once per stay in ERROR; leaving ERROR
            // and returning starts the effect again.
            LaunchedEffect(key1 = snackbarHostState) {
                snackbarHostState.showSnackbar(
                    message = "Something wrong happened, try again later please",
                )
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SpecificMeasurementContent(
    data: Map<String, List<CareLogUi>>,
    expandedItems: Set<String>,
    listSize: Int,
    initialSelectedActivity: String,
    onSummaryClick: (CareLogUi, Boolean) -> Unit,
    onItemSelect: (SelectableMeasurement) -> Unit,
    onCompareClick: () -> Unit,
    onToggleExpansion: (String) -> Unit
) {
    // Seeded from initialSelectedActivity only on first composition, so later changes to that
    // parameter are ignored. Selection matches rows by uuid, while expansion uses uniqueID.
    val selectedActivity = remember {
        mutableStateOf<String>(initialSelectedActivity)
    }

    return Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // The prompt shows only when there is at least one log to choose from.
        if (listSize >= 1) {
            OnestepPrimaryText(
                modifier = Modifier.padding(16.dp),
                text = "Select one activity to compare to",
                fontSize = 18.sp,
                textAlign = TextAlign.Start,
                fontWeight = FontWeight.Normal
            )
        }

        // weight(1f) gives the list the height left over after the spacers and button, keeping the
        // compare button pinned at the bottom.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .background(white)
        ) {

            data.forEach { (date, logs) ->
                stickyHeader(key = date) {
                    CareLogDateHeader(date)
                }
                // uniqueID is the lazy item key, so it must be unique across every date group, not
                // just within one.
                itemsIndexed(items = logs, key = { _, it -> it.uniqueID }) { _, ui ->
                    CareLogItemWithSingleComparisonChoice(
                        careLog = ui,
                        isExpanded = expandedItems.contains(ui.uniqueID),
                        isSelected = selectedActivity.value == ui.uuid,
                        onExpansion = { onToggleExpansion(ui.uniqueID) },
                        onItemSelect = { selectedPerception ->
                            selectedActivity.value = selectedPerception!!.uuid
                            onItemSelect(selectedPerception)
                        },
                        onSummaryClick = onSummaryClick
                    )
                }
            }

            // The empty state sits inside the list as an item, so the layout and the button stay
            // in place when there are no logs.
            if (listSize < 1) {
                item {
                    CareLogEmptyStateView(listSize == 0)
                }
            }
        }


        OnestepPrimaryButton(
            modifier = Modifier.height(64.dp),
            text = stringResource(id = R.string.compare_text),
            textSize = 24.sp,
            enabled = selectedActivity.value.isNotEmpty(),

            ) { onCompareClick() }


        Spacer(modifier = Modifier.height(16.dp))
    }
}
