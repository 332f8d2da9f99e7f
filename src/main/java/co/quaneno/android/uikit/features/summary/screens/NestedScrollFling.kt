package co.quaneno.android.uikit.features.summary.screens

import androidx.compose.ui.unit.Velocity

import androidx.compose.animation.core.FloatExponentialDecaySpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.lazy.LazyListState

import co.quaneno.android.uikit.features.summary.collapsibleUtils.ToolbarState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

// Carries the remaining fling velocity over to the toolbar with a decay animation;
// once the toolbar scroll offset is back at zero, running animations in the scope are cancelled.
suspend fun nestedScrollFling(
    toolbarState: ToolbarState,
    available: Velocity,
    listState: LazyListState,
    scope: CoroutineScope
) {
    // Decay starts at the toolbar's visible extent (height plus offset) and runs with the vertical
    // fling velocity.
    animateDecay(
        toolbarState.height + toolbarState.offset,
        available.y,
        FloatExponentialDecaySpec()
    ) { value, _ ->
        toolbarState.scrollTopLimitReached =
            listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
        // Shifts the offset by the gap between the animated value and the current extent: height
        // 200, offset -50 gives 150, so a value of 160 lowers scrollOffset by 10.
        toolbarState.scrollOffset -= value - (toolbarState.offset + toolbarState.height)
        if (toolbarState.scrollOffset == 0f) {
            // Cancels the scope's children but not the scope itself, so later work can still
            // launch in it.
            scope.coroutineContext.cancelChildren()
        }
    }
}
