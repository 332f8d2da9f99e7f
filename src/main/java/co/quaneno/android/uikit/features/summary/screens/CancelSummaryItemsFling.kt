package co.quaneno.android.uikit.features.summary.screens

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

// A press on the list stops any fling animation still running in the scope.
suspend fun cancelSummaryItemsFling(receiver: PressGestureScope, velocity: Offset, scope: CoroutineScope) {
    // Only the scope job's children are cancelled; the scope stays usable for later flings.
    scope.coroutineContext.cancelChildren()
}
