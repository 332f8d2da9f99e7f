package co.quaneno.android.uikit.features.recordFlow.screensData

import androidx.compose.ui.unit.Dp

/**
 * One option of a selection list: its text, an optional icon and the item's height.
 */
data class SelectionItemData(
    val text: TextData,
    val iconHeight: Dp? = null,
    val icon: IconData? = null,
)
