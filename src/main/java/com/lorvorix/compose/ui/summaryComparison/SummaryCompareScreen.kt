/*
 * Renders a comparison picker: a tab row above a horizontal pager whose pages are the
 * SummaryCompareTabs entries, one listing measurements and one listing scope chips. The pager
 * state drives both the highlighted tab and the visible page, and tab taps animate the pager
 * rather than setting a tab index directly. The chosen measurement and scope are held in this
 * composable, not in the pages, so both pages read and write the same pair. Either page's compare
 * action reports both values through onCompareClick.
 */
package com.lorvorix.compose.ui.summaryComparison

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvorix.clinician.viewmodel.ClinicianPatientViewModel
import com.lorvorix.compose.ui.component.OnestepPrimaryText
import com.lorvorix.compose.ui.theme.getCelloBlack
import com.lorvorix.compose.ui.theme.getGreen
import com.lorvorix.compose.ui.theme.getTransparent
import com.lorvorix.compose.ui.theme.getWhite
import com.lorvorix.data2.domain.careLog.CareLogUi
import com.lorvorix.data2.domain.careLog.SelectableMeasurement
import com.lorvorix.data2.domain.summary.ComparableScope
import kotlinx.coroutines.launch

/**
 * Opt-in is required because CenterAlignedTopAppBar and the pager APIs are marked experimental in
 * their libraries.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun SummaryComparisonScreen(
    viewModel: ClinicianPatientViewModel,
    excludedPerceptionUUID: String,
    tag: String,
    chipList: List<ComparableScope>,
    activityName: String,
    patientUuid: String,
    onBackPressedCallback: () -> Unit,
    onCompareClick: (scope: String, measurement: SelectableMeasurement) -> Unit,
    onSummaryClick: (CareLogUi, ifBaseline: Boolean) -> Unit
) {
    /** State variables for tabs **/
    val pagerState = rememberPagerState(pageCount = { SummaryCompareTabs.entries.size })
    // Tab clicks need this scope because animateScrollToPage is a suspend function and cannot run
    // directly inside an onClick lambda.
    val scope = rememberCoroutineScope()

    // Starts with an empty uuid and a null second field, meaning no measurement is picked yet.
    // Because it lives here rather than in MeasurementTab, the choice survives when a page leaves
    // composition as the user swipes away.
    var selectedMeasurement by remember { mutableStateOf(SelectableMeasurement("", null)) }
    // Scope sent with any compare click made before a chip is chosen; comparing from the
    // measurement page right away sends "last".
    var selectedScope by remember { mutableStateOf("last") }

    Scaffold(
        topBar = {
            Surface(
                modifier = Modifier.background(getWhite()),
                shadowElevation = 7.dp
            ) {
                CenterAlignedTopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(
                            onClick = onBackPressedCallback,
                            content = {}
                        )
                    },
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = getWhite())
                )
            }
        }) { innerPadding ->

        Column(
            Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .background(color = getWhite())
        ) {
            // selectedTabIndex and the indicator both read pagerState.currentPage, so swiping the
            // pager also moves the tab highlight without separate tab state.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.background(getWhite()),
                containerColor = getTransparent(),
                contentColor = getGreen(),
                indicator = { tabPosition ->
                    with(TabRowDefaults) {
                        // The offset is taken from the tab position at currentPage, so the
                        // indicator jumps to a tab when the current page changes instead of
                        // tracking the swipe offset.
                        SecondaryIndicator(
                            modifier = Modifier.tabIndicatorOffset(tabPosition[pagerState.currentPage]),
                            height = 2.dp,
                            color = getGreen(),
                        )
                    }
                },
            ) {
                // Tabs come from the same entries list that sets pageCount, so tab i and page i
                // always refer to the same entry.
                SummaryCompareTabs.entries.forEachIndexed { index, tab ->
                    val selected = pagerState.currentPage == index
                    Tab(
                        selected = selected,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        text = {
                            OnestepPrimaryText(
                                text = tab.title,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                color = if (pagerState.currentPage == index) getGreen() else getCelloBlack()
                            )
                        },
                        selectedContentColor = getGreen(),
                        unselectedContentColor = getCelloBlack()
                    )
                }
            }

            // weight(1f) gives the pager all the Column height left below the tab row.
            HorizontalPager(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(getWhite()),
                state = pagerState
            ) { tabSelected ->

                when (tabSelected) {
                    // Pages are matched by enum ordinal; a page index with no branch here renders
                    // nothing.
                    SummaryCompareTabs.MEASUREMENT_TAB.ordinal -> {
                        // The current uuid lets the list mark the chosen row, and a selection
                        // replaces the whole shared SelectableMeasurement. Compare sends the
                        // shared scope and measurement.
                        MeasurementTab(
                            viewModel, excludedPerceptionUUID, tag, activityName, patientUuid,
                            SnackbarHostState(),
                            selectedMeasurement.uuid,
                            onItemSelect = { selectedPerception -> selectedMeasurement = selectedPerception },
                            onCompareClick = { onCompareClick(selectedScope, selectedMeasurement) },
                            onSummaryClick = { item: CareLogUi, ifBaseline: Boolean -> onSummaryClick(item, ifBaseline) }
                        )
                    }

                    SummaryCompareTabs.PRESETS_TAB.ordinal -> {
                        // initialSelectedChip is seeded from the shared scope, so returning to
                        // this page shows the last chip picked; onChipSelect writes back into that
                        // value.
                        PresetsTab(
                            chipList = chipList, initialSelectedChip = selectedScope,
                            onChipSelect = { selectedScope = it },
                            onCompareClick = { onCompareClick(selectedScope, selectedMeasurement) }
                        )
                    }
                }
            }
        }
    }


}
