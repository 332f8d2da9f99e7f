/*
 * Provides a single MainButtonData sample to Compose previews through PreviewParameterProvider.
 */
package co.quaneno.android.uikit.features.recordFlow

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.sp
import co.quaneno.android.uikit.features.recordFlow.screensData.MainButtonData
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData

internal class MainButtonDataProvider : PreviewParameterProvider<MainButtonData> {
    /**
     * The only sample uses 40.sp bold text, which is larger than the 24.sp labels of the other
     * button providers here. Its click lambda is empty, so tapping in a preview has no effect.
     */
    override val values: Sequence<MainButtonData> = sequenceOf(
        MainButtonData(
            TextData(
                text = "Start",
                fontSize = 40.sp,
                fontWeight = FontWeight.Bold
            ),
            {}
        ),
    )
}
