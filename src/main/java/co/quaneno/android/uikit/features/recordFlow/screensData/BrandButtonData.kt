/*
 * Brand button model pairing its label text with an action callback.
 */
package co.quaneno.android.uikit.features.recordFlow.screensData

data class BrandButtonData(
    val text: TextData,
    val action: () -> Unit,
)
