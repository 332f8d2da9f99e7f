/*
 * Shows car-log entries as a scrolling list grouped by day. Entries are bucketed by their day
 * text, and each bucket gets a pinned header with a thin strip under it. Each walk-type entry is
 * drawn as either a clickable completed walk or a pending walk, with a divider below it. Entries
 * of other activity types take a list slot but draw nothing.
 */
package co.quaneno.android.uikit.features.carlog.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.quaneno.android.core.external.models.measurement.OSTActivityType
import co.quaneno.android.uikit.features.carlog.components.PendingWalkLogItem
import co.quaneno.android.uikit.features.carlog.components.WalkLogItem
import co.quaneno.android.uikit.features.carlog.models.CarLogItemData
import co.quaneno.android.uikit.features.carlog.models.PendingWalkItemData
import co.quaneno.android.uikit.features.carlog.models.WalkItemData
import co.quaneno.android.uikit.ui.components.OSText
import co.quaneno.android.uikit.ui.theme.PreviewTheme
import co.quaneno.android.uikit.utils.PreviewUtils
import co.quaneno.android.uikit.utils.oneStepBackground

@PreviewUtils.DarkModePreviews
@Composable
fun CarLogListPreview() {
    PreviewTheme {

    }
}

/**
 * The opt-in is needed because stickyHeader is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun InAppCarLogScreen(
    modifier: Modifier = Modifier,
    items: List<CarLogItemData>,
    onClickItem: (String) -> Unit = {}
) {

    // groupBy keeps days in the order they first appear and merges entries for the same day even
    // when they are not adjacent. For example, days [Mon, Tue, Mon] give a Mon header over entries
    // 1 and 3, then a Tue header over entry 2.
    val groupedByTitle = items.groupBy { it.day }

    Box {
        LazyColumn(
            modifier = modifier.fillMaxSize(),
        ) {
            // Each day adds one sticky header followed by its rows, so a header stays pinned at
            // the top while its rows scroll under it.
            groupedByTitle.forEach { (dayText, insuranceList) ->
                stickyHeader {
                    Column {
                        OSText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .oneStepBackground()
                                .padding(8.dp),
                            text = dayText,
                            fontSize = 18.sp,
                            lineHeight = 25.sp,
                            fontWeight = FontWeight.W600
                        )
                        // This 4dp surfaceDim strip separates the header from the first row.
                        Box(
                            modifier = Modifier
                                .height(4.dp)
                                .fillMaxWidth()
                                .background(MaterialTheme.colorScheme.surfaceDim)
                        )
                    }
                }
                // No key is given, so rows are identified by their position in the day's list.
                items(insuranceList) { item ->
                    if (item.type == OSTActivityType.WALK) {
                        // There is no else branch, so a walk entry that is neither subtype shows
                        // only the divider below.
                        when (item) {
                            is WalkItemData -> {
                                // The item click callback is handed on here, so only completed
                                // walks report clicks to the caller.
                                WalkLogItem(
                                    modifier = Modifier.oneStepBackground(),
                                    walkItemData = item,
                                    onItemClick = onClickItem
                                )
                            }

                            is PendingWalkItemData -> {
                                // Pending walks get no click callback.
                                PendingWalkLogItem(
                                    modifier = Modifier.oneStepBackground(),
                                    walkItemData = item
                                )
                            }
                        }
                        // The divider follows every walk row, including the last row of a day.
                        Box(
                            modifier = Modifier
                                .height(4.dp)
                                .fillMaxWidth()
                                .background(MaterialTheme.colorScheme.surfaceDim)
                        )
                    }
                }
            }
        }
    }
}
