package co.quaneno.android.uikit.features.recordFlow.screensData

/**
 * The options of a selection screen. onSelectionChanged gets the selected positions in list
 * order; a single-select list reports one position.
 */
data class SelectionListData(
    val data: List<SelectionItemData>,
    val multiSelect: Boolean = false,
    val onSelectionChanged: (List<Int>) -> Unit,
)
