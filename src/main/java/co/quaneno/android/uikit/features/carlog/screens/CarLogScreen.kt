package co.quaneno.android.uikit.features.carlog.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import co.quaneno.android.uikit.features.carlog.models.CarLogScreenState
import co.quaneno.android.uikit.features.recordFlow.components.Toolbar
import co.quaneno.android.uikit.features.recordFlow.screensData.ToolBarData
import co.quaneno.android.uikit.features.summary.components.OSTTabData
import co.quaneno.android.uikit.features.summary.components.OSTTabsRow
import co.quaneno.android.uikit.utils.oneStepBackground
import kotlinx.coroutines.launch

/**
 * The care log: the toolbar, then the in-app walks. With a background state the walks and the
 * background records are two tabs of a pager; without one (background data left out) only the
 * walks show. Tapping an analysed walk passes its id to onClick.
 */
@Composable
fun CarLogScreen(
    modifier: Modifier = Modifier,
    state: CarLogScreenState,
    backgroundState: CarLogScreenState? = null,
    toolBarData: ToolBarData,
    onClick: (String) -> Unit = {}
) {
    Column(modifier = modifier.fillMaxSize().oneStepBackground()) {
        Toolbar(toolBarData = toolBarData)
        if (backgroundState == null) {
            CareLogContentScreen(Modifier.fillMaxWidth().weight(1f), state, onClick)
            return@Column
        }
        val pagerState = rememberPagerState { 2 }
        val scope = rememberCoroutineScope()
        OSTTabsRow(
            selectedTabIndex = pagerState.currentPage,
            tabs = listOf(
                OSTTabData(title = IN_APP_TAB, index = 0),
                OSTTabData(title = BACKGROUND_TAB, index = 1)
            ),
            onTabSelected = { scope.launch { pagerState.animateScrollToPage(it) } }
        )
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth().weight(1f)) { page ->
            CareLogContentScreen(Modifier.fillMaxSize(), if (page == 0) state else backgroundState, onClick)
        }
    }
}

/** Titles of the in-app walks tab and the background records tab. */
const val IN_APP_TAB = "App"
const val BACKGROUND_TAB = "Background"

/** A square gap of [height]: vertical in a column, horizontal in a row. */
@Composable
fun spacer(height: Dp) {
    Spacer(modifier = Modifier.size(height))
}
