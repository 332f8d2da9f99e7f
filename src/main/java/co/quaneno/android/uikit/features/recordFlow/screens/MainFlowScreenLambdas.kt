package co.quaneno.android.uikit.features.recordFlow.screens

import androidx.compose.runtime.Composable

// Composable that renders the connecting sheet content.
internal val lambda1: @Composable () -> Unit = {
    ConnectingSheetContent()
}
