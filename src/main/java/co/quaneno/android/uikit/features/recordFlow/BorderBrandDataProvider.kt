package co.quaneno.android.uikit.features.recordFlow

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.sp
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.recordFlow.screensData.BorderBrandButtonData
import co.quaneno.android.uikit.features.recordFlow.screensData.IconData
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData

/**
 * Preview samples for the bordered brand button. Compose tooling renders one preview for each
 * element of values.
 */
internal class BorderBrandDataProvider : PreviewParameterProvider<BorderBrandButtonData> {
    /**
     * The first sample has text only. The other two add an icon and differ in color and
     * drawable, so both the white and the black variant get a preview. All click lambdas do
     * nothing.
     */
    override val values: Sequence<BorderBrandButtonData> = sequenceOf(
        BorderBrandButtonData(
            text = TextData(
                text = "Continue",
                fontSize = 24.sp,
                fontWeight = FontWeight.W600
            )
        ) {},
        BorderBrandButtonData(
            iconData = IconData(
                icon = R.drawable.ic_start,
                action = {}
            ), text = TextData(
                text = "View instructions",
                fontSize = 24.sp,
                fontWeight = FontWeight.W600
            ), color = Color.White, {}
        ),
        BorderBrandButtonData(
            iconData = IconData(
                icon = R.drawable.ic_info_black,
                action = {}
            ), text = TextData(
                text = "View instructions",
                fontSize = 24.sp,
                fontWeight = FontWeight.W600
            ), color = Color.Black, {}
        )
    )
}
