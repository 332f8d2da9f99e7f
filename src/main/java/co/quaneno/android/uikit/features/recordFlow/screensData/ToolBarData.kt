/*
 * Plain holder for a toolbar's optional start icon, title and end icons.
 */
package co.quaneno.android.uikit.features.recordFlow.screensData

data class ToolBarData(
    val startIcon: IconData? = null,
    val title: TextData? = null,
    val endIcons: List<IconData>? = null,
)
