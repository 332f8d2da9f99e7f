package co.quaneno.android.uikit.ui.components

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/** Drag handle content using the Material bottom sheet defaults. */
@OptIn(ExperimentalMaterial3Api::class)
internal val lambda1: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
}

/** Empty composable content. */
internal val lambda2: @Composable () -> Unit = {}
