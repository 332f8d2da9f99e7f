/*
 * Feeds the shared toolbarData value to Compose previews as a one-item sequence, so each preview
 * renders once.
 */
package co.quaneno.android.uikit.features.recordFlow

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import co.quaneno.android.uikit.features.recordFlow.screensData.ToolBarData

class ToolBarDataProvider :
    PreviewParameterProvider<ToolBarData> {
    override val values: Sequence<ToolBarData> = sequenceOf(
        toolbarData
    )
}
