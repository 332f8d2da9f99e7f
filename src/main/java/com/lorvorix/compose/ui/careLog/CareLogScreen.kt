/*
 * Shows a clinician's care log from the view model's careLog state. On success the list is grouped
 * into a date-keyed map and drawn in a lazy list with sticky headers; loading shows a spinner, and
 * an error shows a snackbar. CareLogScreen owns the set of expanded item IDs and passes it down to
 * the stateless CareLogScreenContent. That content reports taps back through onToggleExpansion, so
 * only the parent changes expansion state.
 */
package com.lorvorix.compose.ui.careLog

import com.lorvorix.compose.ui.careLog.CareLogUtil.toggleExpansion
import com.lorvorix.data2.repository.CareLogRepositoryImpl.Companion.getGroupedCareLogs
import android.annotation.SuppressLint
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvorix.clinician.viewmodel.ClinicianPatientViewModel
import com.lorvorix.compose.ui.component.OneStepCircularProgressIndicator
import com.lorvorix.compose.ui.component.OnestepOutlinedPrimaryButton
import com.lorvorix.compose.ui.component.OnestepPrimaryText
import com.lorvorix.compose.ui.theme.bgr
import com.lorvorix.compose.ui.theme.gray
import com.lorvorix.compose.ui.theme.lightGray
import com.lorvorix.data2.domain.careLog.CareLogUi
import com.lorvorix.data2.repository.CareLogRepositoryImpl
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.CelloLog
import com.ralvino.android.StringResourceIds

@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun CareLogScreen(
    viewModel: ClinicianPatientViewModel,
    tag: String,
    snackbarHostState: SnackbarHostState,
    onItemSummaryClick: (CareLogUi, Boolean) -> Unit,
    onCompareClick: () -> Unit
) {
    // collectAsState subscribes to the flow and recomposes this function on each new emission, so
    // the when below re-runs against the latest status.
    val careLogUIResponse = viewModel.careLog.collectAsState().value
    // Holds uniqueID values of expanded rows; remember keeps it across recompositions, while a
    // configuration change or leaving composition resets it to empty.
    val expandedItems = remember { mutableStateOf<Set<String>>(emptySet()) }

    when (careLogUIResponse.status) {
        Status.SUCCESS -> {
            // A SUCCESS response whose data is null falls through to the empty-state view instead
            // of an empty list.
            careLogUIResponse.data?.let { data ->
                val groupedCareLogs = data.getGroupedCareLogs()
                CareLogScreenContent(
                    data = groupedCareLogs,
                    expandedItems = expandedItems.value,
                    resultCount = data.size,
                    onCompareClick = onCompareClick,
                    onToggleExpansion = { id ->
                        expandedItems.value = expandedItems.value.toggleExpansion(id)
                    },
                    onSummaryClick = onItemSummaryClick
                )
            } ?: run {
                // no data for the Care Log
                CareLogEmptyStateView(true)
            }
        }
        Status.LOADING -> {
            // Runs on every recomposition while loading, so it can log more than once per load.
            CelloLog.d(tag, "get care log - loading")
            OneStepCircularProgressIndicator()
        }
        Status.ERROR -> {
            // Keyed on snackbarHostState, so the snackbar is launched once on entering ERROR
            // rather than on each recomposition; it is cancelled if status leaves ERROR first.
            // Nothing else is drawn in this state.
            LaunchedEffect(snackbarHostState) {
                snackbarHostState.showSnackbar(
                    message = "Something wrong happened, try again later please"
                )
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CareLogScreenContent(
    data: Map<String, List<CareLogUi>>,
    expandedItems: Set<String>,
    resultCount: Int,
    onCompareClick: () -> Unit,
    onToggleExpansion: (String) -> Unit,
    onSummaryClick: (CareLogUi, Boolean) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // align(Alignment.End) is available because this runs in the Column scope, pushing the
        // button to the trailing edge.
        OnestepOutlinedPrimaryButton(
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = 16.dp),
            text = stringResource(id = StringResourceIds.compare_tab_title),
            onClick = onCompareClick
        )
        OnestepPrimaryText(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                top = 4.dp,
                bottom = 16.dp
            ),
            text = "$resultCount results",
            color = gray,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp
        )

        HorizontalDivider(
            Modifier
                .fillMaxWidth(),
            thickness = 1.dp, color = lightGray
        )

        // Each map entry emits a sticky header, a spacer item and its log rows, in the map's
        // iteration order.
        LazyColumn {
            data.forEach { (date, careLogs) ->
                stickyHeader(key = date) {
                    CareLogDateHeader(text = date, color = bgr)
                }

                item {
                    Spacer(modifier = Modifier.height(6.dp))
                }

                itemsIndexed(
                    items = careLogs,
                    key = { _, item -> item.uniqueID }
                ) { _, careLog ->
                    val isExpanded = expandedItems.contains(careLog.uniqueID)

                    CareLogItem(
                        false,
                        careLog = careLog,
                        isExpanded = isExpanded,
                        onToggleExpansion = { onToggleExpansion(careLog.uniqueID) },
                        onSummaryClick = onSummaryClick
                    )
                }
            }
        }
    }
}
