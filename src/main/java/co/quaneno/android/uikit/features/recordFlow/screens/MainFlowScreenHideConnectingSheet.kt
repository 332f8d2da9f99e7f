package co.quaneno.android.uikit.features.recordFlow.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

/**
 * Hides the bottom sheet, then marks the connecting sheet as no longer shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
class MainFlowScreenHideConnectingSheet(
    private val bottomSheetState: SheetState,
    private val showConnectingSheet: MutableState<Boolean>
) {
    suspend operator fun invoke(): Unit {
        // hide() suspends until the sheet is hidden, so the flag clears only after that.
        // Cancellation during hide skips the reset.
        bottomSheetState.hide()
        showConnectingSheet.value = false
        return Unit
    }
}
