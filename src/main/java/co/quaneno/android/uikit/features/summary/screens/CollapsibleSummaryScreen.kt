package co.quaneno.android.uikit.features.summary.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.recordFlow.screensData.ToolBarData
import co.quaneno.android.uikit.features.summary.collapsibleUtils.ScrollState
import co.quaneno.android.uikit.features.summary.components.OSTTabData
import co.quaneno.android.uikit.features.summary.components.SummaryItemsList
import co.quaneno.android.uikit.features.summary.components.SummaryShimmer
import co.quaneno.android.uikit.features.summary.components.WalkScoreToolBar
import co.quaneno.android.uikit.features.summary.models.SummaryScreenItem
import co.quaneno.android.uikit.features.summary.models.WalkScoreCardItem
import kotlinx.coroutines.launch

/** Height of the walk score toolbar when collapsed and when expanded. */
val minToolbarHeight = 150.dp
val maxToolbarHeight = 330.dp

/**
 * The summary's start screen: the walk score toolbar, which collapses as the list scrolls up, over
 * two tabs, highlights (insights) and gait lab (parameters against norms). backIconClick, when
 * given, replaces the toolbar's back action.
 */
@Composable
fun SummaryList(
    modifier: Modifier = Modifier,
    insightsScreenState: List<SummaryScreenItem>,
    gatLabScreenState: List<SummaryScreenItem>,
    walkScoreCardItem: WalkScoreCardItem?,
    toolBarData: ToolBarData,
    backIconClick: (() -> Unit)? = null,
    shouldShowLoader: Boolean = false,
) {
    val tabs = listOf(
        OSTTabData(stringResource(R.string.highlights), 0, R.drawable.ic_highlights),
        OSTTabData(stringResource(R.string.gait_lab), 1, R.drawable.ic_gait_lab_tab)
    )
    val toolbarData = backIconClick?.let { click ->
        toolBarData.copy(startIcon = toolBarData.startIcon?.copy(action = click))
    } ?: toolBarData
    val scope = rememberCoroutineScope()
    val pagerState = rememberPagerState { tabs.size }
    val listStates: List<LazyListState> = tabs.map { rememberLazyListState() }
    val density = LocalDensity.current
    val heightRange = with(density) { minToolbarHeight.roundToPx()..maxToolbarHeight.roundToPx() }
    val toolbarState = rememberSaveable(saver = ScrollState.Saver) { ScrollState(heightRange) }

    val nestedScrollConnection = remember(toolbarState, pagerState) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val listState = listStates[pagerState.currentPage]
                toolbarState.scrollTopLimitReached =
                    listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
                toolbarState.scrollOffset = toolbarState.scrollOffset - available.y
                return Offset(0f, toolbarState.consumed)
            }

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                if (available.y > 0) {
                    scope.launch {
                        nestedScrollFling(toolbarState, available, listStates[pagerState.currentPage], scope)
                    }
                }
                return super.onPostFling(consumed, available)
            }
        }
    }

    Column(modifier = modifier.nestedScroll(nestedScrollConnection)) {
        WalkScoreToolBar(
            modifier = Modifier
                .fillMaxWidth()
                .height(with(density) { toolbarState.height.toDp() })
                .graphicsLayer { translationY = toolbarState.offset },
            walkScoreCardItem = walkScoreCardItem,
            toolbarData = toolbarData,
            progress = toolbarState.progress,
            selectedTabIndex = pagerState.currentPage,
            isLoading = shouldShowLoader,
            tabs = tabs,
            onTabSelected = { page -> scope.launch { scrollToSummaryPage(pagerState, page) } }
        )
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            val items = if (page == 0) insightsScreenState else gatLabScreenState
            when {
                shouldShowLoader -> SummaryShimmer()
                items.isEmpty() -> EmptyState(
                    listStates[page],
                    stringResource(if (page == 0) R.string.no_insights_found else R.string.no_norms_found)
                )
                else -> SummaryItemsList(
                    summaryItems = items,
                    modifier = Modifier.fillMaxSize(),
                    state = listStates[page]
                )
            }
        }
    }
}

@Composable
private fun EmptyState(listState: LazyListState, text: String) {
    Box(modifier = Modifier.fillMaxSize()) {
        val boxScope: BoxScope = this
        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
            item { SpacerItemOne() }
            item { EmptyStateIconItem(boxScope) }
            item { SpacerItemTwo() }
            item { EmptyStateOopsText(boxScope) }
            item { EmptyStateDescriptionText(boxScope, text) }
        }
    }
}

@Composable
fun EmptyStateIcon(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.default_insight),
        contentDescription = null,
        modifier = modifier.height(120.dp)
    )
}
