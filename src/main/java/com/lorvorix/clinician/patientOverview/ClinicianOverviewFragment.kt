package com.lorvorix.clinician.patientOverview

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.lorvorix.compose.ui.component.FallRiskFilterButton
import com.lorvorix.data2.entities.FallRiskFilter

@Composable
@OptIn(ExperimentalLayoutApi::class)
fun FallRiskFilterSection(
    fallRiskFilterList: List<FallRiskFilter>,
    currentSelectedFilter: Int?,
    onFilterSelected: (Int) -> Unit,
) {
    // Seeded once: with no key, later currentSelectedFilter values are ignored and local state
    // drives the highlight.
    var selectedFilter by remember { mutableStateOf(currentSelectedFilter) }

    FlowRow(modifier = Modifier.fillMaxWidth()) {
        fallRiskFilterList.forEach { filter ->
            FallRiskFilterButton(
                modifier = Modifier.weight(0.33f),
                name = filter.displayName,
                selected = selectedFilter == filter.filterType,
                onClicked = remember(filter, onFilterSelected) {
                    {
                        // Local state updates before the callback, so the highlight does not
                        // depend on the caller.
                        selectedFilter = filter.filterType
                        onFilterSelected(filter.filterType)
                    }
                }
            )
        }
    }
}
