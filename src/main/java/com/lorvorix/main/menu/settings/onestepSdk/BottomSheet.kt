/*
 * Wraps Material 3 ModalBottomSheet in a composable that supplies a default for the sheet state,
 * the dismiss callback, the drag handle and the content, then passes each one straight through.
 */
package com.lorvorix.main.menu.settings.onestepSdk

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    sheetState: SheetState = rememberModalBottomSheetState(),
    onDismiss: () -> Unit = {},
    dragHandle: (@Composable () -> Unit) = {
        BottomSheetDefaults.DragHandle()
    },
    content: @Composable () -> Unit = { }
){
    // The default sheet state is remembered inside this call, so a caller who wants to hide the
    // sheet from code must pass its own state.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        dragHandle = dragHandle,
    ) {

        content()
    }
}
