/*
 * Shows a clinician a filter dropdown, a date-grouped list of care log entries and a Compare
 * button, and lets them select two entries to pass to onCompareClick. The caller supplies the list
 * as a map from date label to entries. Picking a filter clears the selection and reports the
 * filter key through onFilterChange, so the caller can send a new map. A new map collapses every
 * row and scrolls the list to the top. Selection and expansion are held as sets in remembered
 * state, and the button is enabled only when exactly two entries are selected.
 */
@file:JvmName("CareLogCompareFragmentKt")

package com.lorvorix.clinician.activityComparison

import com.lorvorix.compose.ui.careLog.CareLogUtil.isSelected
import com.lorvorix.compose.ui.careLog.CareLogUtil.onItemSelect
import com.lorvorix.compose.ui.careLog.CareLogUtil.toggleExpansion
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvorix.compose.ui.careLog.CareLogEmptyStateView
import com.lorvorix.compose.ui.careLog.CareLogDateHeader
import com.lorvorix.compose.ui.careLog.CareLogItem
import com.lorvorix.compose.ui.careLog.CareLogUtil
import com.lorvorix.compose.ui.component.OnestepPrimaryButton
import com.lorvorix.compose.ui.component.OnestepPrimaryText
import com.lorvorix.compose.ui.theme.CelloBlack
import com.lorvorix.compose.ui.theme.Gray
import com.lorvorix.compose.ui.theme.White
import com.lorvorix.data.SimplifiedClinicianActivity
import com.lorvorix.data2.domain.careLog.CareLogUi
import com.lorvorix.data2.domain.careLog.SelectableMeasurement
import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds

/**
 * Map keys become sticky date headers in iteration order. listSize is used only to choose the
 * empty-state row. initialFilterList fills the dropdown, and defaultActivityFilter is the label
 * shown first.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun CompareActivitiesContent(
    data: Map<String, List<CareLogUi>>,
    listSize: Int,
    initialFilterList: List<SimplifiedClinicianActivity>,
    defaultActivityFilter: SimplifiedClinicianActivity,
    onSummaryClick: (CareLogUi, Boolean) -> Unit,
    onBackPressedCallback: () -> Unit,
    onCompareClick: (Set<SelectableMeasurement>) -> Unit,
    onFilterChange: (String) -> Unit
) {

    // Holds the selected measurements across recompositions. It is cleared only when a filter is
    // picked, and its size drives the prompt text, each row's mode and the button's enabled state.
    var selectedActivities by remember { mutableStateOf(setOf<SelectableMeasurement>()) }
    // Holds uniqueID strings, not uuids, so expansion is tracked apart from selection.
    var expandedItems by remember { mutableStateOf(setOf<String>()) }
    val lazyListState = rememberLazyListState()

    // Scroll to top and collapse all items when data changes
    LaunchedEffect(data) {
        expandedItems = emptySet() // Collapse all items
        lazyListState.animateScrollToItem(0) // Scroll to the top
    }

    // The top bar holds only a back arrow and an empty title.
    androidx.compose.material3.Scaffold(
        topBar = {
            Surface(
                modifier = Modifier.background(White),
                shadowElevation = 7.dp
            ) {
                CenterAlignedTopAppBar(
                    title = {
                        Text(text = "")
                    },
                    navigationIcon = {
                        IconButton(onClick = onBackPressedCallback) {
                            // Uses the same drawable as the dropdown arrow, with no content
                            // description.
                            Icon(
                                painter = painterResource(DrawableResources.care_log_collapse_arrow_ic),
                                contentDescription = null
                            )
                        }
                    },
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                        containerColor = White
                    )
                )
            }
        }
    ) { paddingValue ->
        Column(modifier = Modifier
            .fillMaxSize()
            .background(White)
            .padding(paddingValue)
        ) {
            // Both values are remembered without a key, so a later change to defaultActivityFilter
            // does not change the label that is shown.
            var expanded by remember { mutableStateOf(false) }
            var selectedFilter by remember { mutableStateOf(defaultActivityFilter) }

            // Turns the trailing arrow 180 degrees while the menu is open and back to 0 when it
            // closes, with an animation.
            val rotation by animateFloatAsState(
                targetValue = if (expanded) 180f else 0f,
                label = "collapseIcon"
            )

            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)) {
                // The field below is disabled, so it never takes focus or opens a keyboard, and
                // this Surface's onClick is what toggles the menu. The field's value stays empty,
                // and the chosen filter title is shown through its label.
                Surface(
                    onClick = { expanded = !expanded },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    OutlinedTextField(
                        value = "",
                        onValueChange = {},
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(White),
                        enabled = false,
                        readOnly = true,
                        label = { Text(selectedFilter.title) },
                        trailingIcon = {
                            Icon(
                                painter = painterResource(DrawableResources.care_log_collapse_arrow_ic),
                                modifier = Modifier.rotate(rotation),
                                contentDescription = null
                            )
                        },
                        colors = OutlinedTextFieldDefaults.colors(
                            disabledTextColor = Gray,
                            disabledBorderColor = Gray,
                            disabledTrailingIconColor = CelloBlack,
                            focusedTrailingIconColor = CelloBlack
                        )
                    )
                }
                // Sits in the same Box as the field, so the menu opens anchored under it.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    modifier = Modifier
                        .background(White)
                        .padding(horizontal = 8.dp)
                ) {

                    // Each option clears the selection before reporting the key, because the
                    // selected measurements belong to the list being replaced. It then closes the
                    // menu.
                    initialFilterList.forEach { activity ->
                        DropdownMenuItem(
                            text = {
                                OnestepPrimaryText(
                                    text = activity.title,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            },
                            onClick = {
                                selectedActivities = emptySet()
                                selectedFilter = activity
                                onFilterChange(activity.key)
                                expanded = false

                            }
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // data.values.size counts date groups, not entries. For example, one date holding
            // three entries gives 1, so the prompt is hidden.
            if (data.values.size >= 2) {
                OnestepPrimaryText(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = when(selectedActivities.size) {
                        // The prompt follows the selection count: zero, one, or any larger count,
                        // which falls to the else text.
                        0 -> "Select two activities to compare between"
                        1 -> "Select one more activity"
                        else -> "Two activities selected, deselect in order to change"
                    },
                    fontSize = 18.sp,
                    textAlign = TextAlign.Start,
                    fontWeight = FontWeight.Normal
                )
            }
            // weight(1f) gives the list whatever height is left in the Column, which keeps the
            // button at the bottom.
            LazyColumn(
                modifier = Modifier
                    .weight(1f),
                state = lazyListState

            ) {

                // LazyColumn requires every key in the list to be distinct, and sticky header keys
                // share that space with item keys. A uniqueID that repeats, or that equals a date
                // label, therefore breaks the list.
                for ((dateLabel, items) in data) {
                    stickyHeader(key = dateLabel) {
                        CareLogDateHeader(dateLabel)
                    }

                    // Rows receive the current selection count as mode. onItemSelect applies the
                    // uuid with a limit of 2. The uuid!! throws if a row reports a null uuid.
                    itemsIndexed(items, key = { _, item -> item.uniqueID }) { _, careLogViewModel ->
                        CareLogItem(
                            isComparison = true,
                            careLog = careLogViewModel,
                            isExpanded = expandedItems.contains(careLogViewModel.uniqueID),
                            isSelected = selectedActivities.isSelected(careLogViewModel.uuid),
                            mode = selectedActivities.size,
                            onToggleExpansion = { _: Boolean ->
                                expandedItems = expandedItems.toggleExpansion(careLogViewModel.uniqueID)
                            },
                            onItemSelect = { uuid -> selectedActivities = selectedActivities.onItemSelect(uuid!!, 2) },
                            onSummaryClick = onSummaryClick
                        )
                    }
                }

                // With zero entries the empty-state view gets true, and with exactly one it gets
                // false. It appears after any rows that are shown.
                if (listSize < 2) {
                    item {
                        CareLogEmptyStateView(listSize == 0)
                    }
                }
            }

            // The current set is passed as it stands, and the enabled check means it holds exactly
            // two measurements when tapped.
            OnestepPrimaryButton(
                modifier = Modifier
                    .height(64.dp),
                text = stringResource(StringResourceIds.compare_text),
                textSize = 24.sp,
                enabled = selectedActivities.size == 2,
                onClick = {
                    onCompareClick(selectedActivities)
                })
            // Leaves space below the button at the bottom of the screen.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
