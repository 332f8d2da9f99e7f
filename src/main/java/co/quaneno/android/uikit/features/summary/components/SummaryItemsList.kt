/*
 * Renders a vertical lazy list of summary screen items, picking one composable for each item
 * subtype. Trend, fall risk, educational and info items all use InsightCard. Parameter, gait lab
 * and gait lab category items each get their own view. Callers can pass their own scroll state and
 * padding to control or observe scrolling from outside.
 */
package co.quaneno.android.uikit.features.summary.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.quaneno.android.uikit.features.summary.models.SummaryScreenItem
import co.quaneno.android.uikit.ui.components.OSText

/**
 * When no state is passed, a LazyListState remembered here is used, so the scroll position
 * persists across recompositions.
 */
@Composable
fun SummaryItemsList(
    summaryItems: List<SummaryScreenItem>,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
    ) {
        // Any subtype not listed falls into the empty else branch, so its row draws nothing.
        items(summaryItems) { item ->
            when (item) {
                is SummaryScreenItem.TrendItem -> InsightCard(item)
                is SummaryScreenItem.FallRiskItem -> InsightCard(item)
                is SummaryScreenItem.EducationalItem -> InsightCard(item)
                is SummaryScreenItem.InfoItem -> InsightCard(item)
                is SummaryScreenItem.ParameterItem -> ParameterItem(item)
                is SummaryScreenItem.GaitLabItem -> GaitLabCard(gaitLabItem = item)
                is SummaryScreenItem.GaitLabCategoryItem -> CategoryTitle(item)
                else -> {}
            }
        }
    }
}

/**
 * Text, size and weight come from the item. Only the 28sp line height and the padding are fixed:
 * 24dp on each side and 16dp above.
 */
@Composable
private fun CategoryTitle(item: SummaryScreenItem.GaitLabCategoryItem) {
    OSText(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .padding(top = 16.dp),
        text = item.text.text,
        fontSize = item.text.textSize,
        lineHeight = 28.sp,
        fontWeight = item.text.fontWeight,
    )
}
