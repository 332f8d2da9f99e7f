/*
 * Supplies fixed SelectionItemData samples for Compose previews, so a preview that uses this
 * provider is drawn once per item. The first three items pair a placement image with a no-op click
 * action. The last three describe timer choices with an 80dp row height, a 40dp icon and no
 * action. All labels are hard-coded literals, not string resources.
 */
package co.quaneno.android.uikit.features.recordFlow

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.recordFlow.screensData.IconData
import co.quaneno.android.uikit.features.recordFlow.screensData.SelectionItemData
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData

class SelectionItemDataProvider :
    PreviewParameterProvider<SelectionItemData> {
    /**
     * Each item becomes one preview instance, in the order listed here.
     */
    override val values: Sequence<SelectionItemData> = sequenceOf(
        SelectionItemData(
            text = TextData(text = "Against the thigh", 22.sp, FontWeight.W600),
            icon = IconData(icon = R.drawable.image_on_thigh, action = { })
        ),
        SelectionItemData(
            text = TextData(text = "in the pocket", 22.sp, FontWeight.W600),
            icon = IconData(icon = R.drawable.image_on_pocket, action = { })
        ),
        SelectionItemData(
            text = TextData(text = "in the pocket", 22.sp, FontWeight.W600),
            icon = IconData(icon = R.drawable.image_on_pocket, action = { })
        ),
        SelectionItemData(
            iconHeight = 80.dp,
            text = TextData(text = "1 minute", 24.sp, FontWeight.W600),
            icon = IconData(icon = R.drawable.image_timer_one, iconSize = 40.dp)
        ),
        SelectionItemData(
            iconHeight = 80.dp,
            text = TextData(text = "3 minute", 22.sp, FontWeight.W600),
            icon = IconData(icon = R.drawable.image_timer_three, iconSize = 40.dp)
        ),
        SelectionItemData(
            iconHeight = 80.dp,
            text = TextData(text = "5 minute", 24.sp, FontWeight.W600),
            icon = IconData(icon = R.drawable.image_timer_five, iconSize = 40.dp)
        )
    )
}
