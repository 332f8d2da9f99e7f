/*
 * Suspends the calling coroutine while the pager animates to the requested page.
 */
package co.quaneno.android.uikit.features.summary.screens

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToSummaryPage(pagerState: PagerState, page: Int) {
    pagerState.animateScrollToPage(page)
}
