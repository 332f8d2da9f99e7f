/*
 * Supplies sample BrandButtonData values to Compose previews that take a PreviewParameterProvider,
 * and each element of the values sequence gets its own preview.
 */
package co.quaneno.android.uikit.features.recordFlow

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.sp
import co.quaneno.android.uikit.features.recordFlow.screensData.BrandButtonData
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData

internal class BrandButtonDataProvider : PreviewParameterProvider<BrandButtonData> {
    /**
     * The two samples share size 24.sp and weight W600 and differ only in label, so the previews
     * compare a short and a long text. The click lambda, passed positionally, does nothing.
     */
    override val values: Sequence<BrandButtonData> = sequenceOf(
        BrandButtonData(
            TextData(
                text = "Continue",
                fontSize = 24.sp,
                fontWeight = FontWeight.W600
            ),
            {}
        ),
        BrandButtonData(
            TextData(
                text = "View instructions",
                fontSize = 24.sp,
                fontWeight = FontWeight.W600
            ),
            {}
        )
    )
}
