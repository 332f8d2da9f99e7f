package co.quaneno.android.uikit.features.summary.components

/**
 * Object representing data to fill the `OSTTabsRow` element.
 *
 * @param title String value to show on the tab.
 * @param index Index of the tab.
 * @param icon Drawable resource to show next to the title value.
 */
data class OSTTabData(
    val title: String,
    val index: Int,
    val icon: Int? = null,
)
