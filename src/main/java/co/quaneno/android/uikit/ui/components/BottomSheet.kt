/*
 * Wraps Material3's ModalBottomSheet in a composable whose arguments all have defaults. Callers
 * can override the state, the dismiss callback, the drag handle and the content.
 */
package co.quaneno.android.uikit.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    sheetState: SheetState = rememberModalBottomSheetState(),
    onDismiss: () -> Unit = {},
    dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    content: @Composable () -> Unit = {},
) {
    // The sheet state defaults to a freshly remembered one. A caller who needs to show or hide the
    // sheet from code must pass their own state. Passing null as the drag handle shows the sheet
    // without a handle.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        dragHandle = dragHandle,
    ) {
        content()
    }
}
