/*
 * Draws a horizontal Material 3 tab row from a list of OSTTabData, with one clickable column per
 * entry and an optional icon above its title. OSTTabsRow owns the row and the underline indicator.
 * It hands each entry to OSTTab along with the entry's list position and the caller's selected
 * index. A tap reports that position through onTabSelected, but the row keeps no selection state,
 * so the caller must pass the new index back as selectedTabIndex for the indicator to move.
 */
package co.quaneno.android.uikit.features.summary.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.ui.components.OSText
import co.quaneno.android.uikit.ui.theme.PreviewTheme

@Composable
private fun OSTTab(
    onTabSelected: (Int) -> Unit,
    index: Int,
    data: OSTTabData,
    selectedTabIndex: Int,
    textSize: TextUnit = 12.sp,
) {
    // Remembered so the same interaction source, and with it the ripple state, survives
    // recompositions of this tab.
    val interactionSource = remember { MutableInteractionSource() }
    // Padding is applied before clickable, so the 16dp margin around the content is outside the
    // tap area, while the unbounded ripple can still spread past the column's bounds.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(16.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = false,
                ),
                onClick = { onTabSelected(index) },
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is drawn only when the entry carries a drawable id, so entries without one show
        // just the title.
        data.icon?.let { icon ->
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "Pager tab",
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
        // The line height stays at 18sp whatever textSize is passed.
        OSText(
            text = data.title,
            fontSize = textSize,
            lineHeight = 18.sp,
            color = if (index == selectedTabIndex) {
                MaterialTheme.colorScheme.onSurface
            } else {
                MaterialTheme.colorScheme.onSurface
            },
        )
    }
}

/**
 * A null containerColor falls back to the theme's surface color, and offsetY shifts the whole row
 * vertically without changing its layout space.
 */
@Composable
fun OSTTabsRow(
    offsetY: Dp = 0.dp,
    selectedTabIndex: Int,
    tabs: List<OSTTabData>,
    containerColor: Color? = null,
    onTabSelected: (Int) -> Unit,
    textSize: TextUnit = 12.sp,
) {
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = Modifier.offset(y = offsetY),
        containerColor = containerColor ?: MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurface,
        indicator = { tabPositions ->
            if (selectedTabIndex < tabPositions.size) {
                // The indicator is drawn only when selectedTabIndex is below the number of
                // laid-out tabs; for example, index 2 with two tabs draws no underline rather than
                // reading past tabPositions.
                TabRowDefaults.SecondaryIndicator(
                    with(TabRowDefaults) {
                        Modifier.tabIndicatorOffset(
                            tabPositions[selectedTabIndex],
                        )
                    },
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
        },
    ) {
        // The index handed to each tab is its list position, so tapping the first tab reports 0
        // whatever that entry's OSTTabData.index holds.
        tabs.forEachIndexed { index, tab ->
            OSTTab(
                onTabSelected,
                index,
                tab,
                selectedTabIndex,
                textSize,
            )
        }
    }
}

/**
 * Renders the row in light and dark themes with an icon on every tab and the first tab selected.
 */
@PreviewLightDark
@Composable
fun SummaryTabsRowPreview() {
    PreviewTheme {
        OSTTabsRow(
            selectedTabIndex = 0,
            tabs = listOf(
                OSTTabData(
                    title = "Tab1",
                    index = 1,
                    icon = com.ralvino.android.R.drawable.ic_summary,
                ),
                OSTTabData(
                    title = "Tab2",
                    index = 2,
                    icon = com.ralvino.android.R.drawable.ic_summary,
                ),
            ),
            onTabSelected = {},
        )
    }
}

/**
 * Renders the same row with title-only tabs, which shows the layout when no icon is drawn.
 */
@PreviewLightDark
@Composable
fun SummaryTabsRowPreviewNoIcons() {
    PreviewTheme {
        OSTTabsRow(
            selectedTabIndex = 0,
            tabs = listOf(
                OSTTabData(
                    title = "Tab1",
                    index = 1,
                ),
                OSTTabData(
                    title = "Tab2",
                    index = 2,
                ),
            ),
            onTabSelected = {},
        )
    }
}
