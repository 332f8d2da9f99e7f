/*
 * Main button model holding its label text and an action callback.
 */
package co.quaneno.android.uikit.features.recordFlow.screensData

data class MainButtonData(
    val text: TextData,
    val action: () -> Unit,
)
