package co.quaneno.android.uikit.features.recordFlow

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.recordFlow.screensData.IconData
import co.quaneno.android.uikit.features.recordFlow.screensData.SelectionItemData
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData

/**
 * Feeds sample SelectionItemData to Compose previews. Each element becomes its own preview
 * instance.
 */
class SelectionItemDataProvider :
    PreviewParameterProvider<SelectionItemData> {
    override val values: Sequence<SelectionItemData> = sequenceOf(
        SelectionItemData(
            phoneType = TextData(text = "Against the thigh", 22.sp, FontWeight.W600),
            imageData = IconData(icon = R.drawable.image_on_thigh, action = { })
        ),
        SelectionItemData(
            phoneType = TextData(text = "in the pocket", 22.sp, FontWeight.W600),
            imageData = IconData(icon = R.drawable.image_on_pocket, action = { })
        ),
        SelectionItemData(
            phoneType = TextData(text = "in the pocket", 22.sp, FontWeight.W600),
            imageData = IconData(icon = R.drawable.image_on_pocket, action = { })
        ),
        SelectionItemData(
            scaleSize = 80.dp,
            phoneType = TextData(text = "1 minute", 24.sp, FontWeight.W600),
            imageData = IconData(icon = R.drawable.image_timer_one, size = 40.dp)
        ),
        SelectionItemData(
            scaleSize = 80.dp,
            phoneType = TextData(text = "3 minute", 22.sp, FontWeight.W600),
            imageData = IconData(icon = R.drawable.image_timer_three, size = 40.dp)
        ),
        SelectionItemData(
            scaleSize = 80.dp,
            phoneType = TextData(text = "5 minute", 24.sp, FontWeight.W600),
            imageData = IconData(icon = R.drawable.image_timer_five, size = 40.dp)
        )
    )
}
